/*
 * Builds a multi-line key:value diagnostics text from the passed app version, version code,
 * application id, user name and uid. It adds the Android release, API level and device model, all
 * read from Build at call time.
 */
package com.soltetec.diskpanda.core.common.runtime

import android.os.Build

object DeviceDiagnosticsFormatter {

    fun formatUserInfo(
        appVersion: String,
        versionCode: Int,
        applicationId: String,
        userName: String,
        uid: String
    ): String {
        val platformVersion = Build.VERSION.RELEASE
        val apiLevel = Build.VERSION.SDK_INT
        val deviceName = Build.MODEL
        // trimIndent removes the shared leading indentation, so each line starts directly with its
        // key.
        return """
        app_version:$appVersion
        app_version_code:$versionCode
        appid:$applicationId
        platform:Android
        Android:$platformVersion
        api:$apiLevel
        device_name:$deviceName
        user_name:$userName
        uid:$uid
        """.trimIndent()
    }
}
