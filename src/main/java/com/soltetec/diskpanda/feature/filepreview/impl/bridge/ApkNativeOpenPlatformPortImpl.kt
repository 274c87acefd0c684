/*
 * Gates APK opening on the build-info flag isInternationalWebFlavor. When the flag is set, it acts
 * on the same file twice in sequence: first a system install request built by IntentUtils, then
 * the injected host port's openFile.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import android.widget.Toast

import com.android.resources.R
import com.soltetec.diskpanda.core.common.IntentUtils
import com.soltetec.diskpanda.core.common.runtime.FebBoxBuildInfo
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ApkNativeLocalFileOpenHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ApkNativeOpenPlatformPort

import java.io.File
import javax.inject.Inject

/**
 * **International web flavor**: starts the install intent and opens the local file; **other flavors**:
 * `not_support_yet` toast.
 */
class ApkNativeOpenPlatformPortImpl @Inject constructor(
    private val localFileOpenHostPort: ApkNativeLocalFileOpenHostPort,
    private val febBoxBuildInfo: FebBoxBuildInfo,
) : ApkNativeOpenPlatformPort {

    override fun openApk(context: Context, file: File) {
        if (!febBoxBuildInfo.isInternationalWebFlavor) {
            // Unsupported flavors stop here, so neither the install intent nor openFile runs; the
            // toast text comes from the shared resources module.
            Toast.makeText(context, context.getString(R.string.not_support_yet), Toast.LENGTH_SHORT).show()
            return
        }
        val intent = IntentUtils.getInstallAppIntent(context, file, true)
        context.startActivity(intent)
        localFileOpenHostPort.openFile(file)
    }
}
