/*
 * Lets the APK preview feature open a local file by handing the file straight to
 * AppLocalFileOpenCoordinator.openFile.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ApkNativeLocalFileOpenHostPort

import java.io.File
import javax.inject.Inject

class AppApkNativeLocalFileOpenHostPort @Inject constructor(
    private val appLocalFileOpenCoordinator: AppLocalFileOpenCoordinator,
) : ApkNativeLocalFileOpenHostPort {
    override fun openFile(file: File) {
        appLocalFileOpenCoordinator.openFile(file)
    }
}
