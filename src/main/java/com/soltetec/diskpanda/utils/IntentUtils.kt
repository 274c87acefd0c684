package com.soltetec.diskpanda.utils

import android.content.Intent
import com.soltetec.diskpanda.utils.tool.Utils
import java.io.File

/**
 * Intents to hand files to the system, built with the application context.
 */
object IntentUtils {

    /** The package installer intent for the APK [file]; see the core IntentUtils. */
    @JvmStatic
    fun getInstallAppIntent(file: File, isNewTask: Boolean): Intent =
        com.soltetec.diskpanda.core.common.IntentUtils.getInstallAppIntent(Utils.getApp(), file, isNewTask)
}
