package com.soltetec.diskpanda.core.common

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Intents to hand files to the system.
 */
object IntentUtils {

    /**
     * The intent that opens the package installer for the APK [file], shared through the app's
     * FileProvider. [isNewTask] adds FLAG_ACTIVITY_NEW_TASK, needed when started from a
     * non-activity context.
     */
    @JvmStatic
    fun getInstallAppIntent(context: Context, file: File, isNewTask: Boolean): Intent {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (isNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    @JvmStatic
    fun getInstallAppIntent(context: Context, filePath: String, isNewTask: Boolean): Intent =
        getInstallAppIntent(context, File(filePath), isNewTask)
}
