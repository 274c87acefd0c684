package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import java.io.File

/**
 * 依赖 Android Context 打开 APK。
 */
interface ApkNativeOpenPlatformPort {
    /**
     * Opens an APK file; needs a Context for the platform call.
     */
    fun openApk(context: Context, file: File)
}
