/*
 * Opens a local file in another app through a chooser. It builds a view intent with a content or
 * file URI and a MIME type derived from the file name, and shows a toast when starting the
 * activity throws.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.soltetec.diskpanda.core.common.ExtensionMimeTypeMap
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort

import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AppLocalFileOpenCoordinator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val toastPlatformPort: FileSelectActionToastPlatformPort,
) {
    fun openFile(file: File) {
        val intent = Intent().apply {
            // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
            // context, not from an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Intent.ACTION_VIEW
        }

        // From Android N onward, a FileProvider URI is used under the authority packageName plus
        // .fileProvider, with read and write grants. Older versions get a plain file URI.
        val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
        } else {
            Uri.fromFile(file)
        }

        intent.setDataAndType(fileUri, ExtensionMimeTypeMap.mimeTypeFromFileName(file.name))
        try {
            // The chooser intent needs its own NEW_TASK flag as well. Any exception, such as no
            // app matching the type, ends in the toast.
            context.startActivity(Intent.createChooser(intent, "Select to open").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (_: Exception) {
            toastPlatformPort.showShort("No app can open this file！")
        }
    }
}
