/*
 * Passes the file-action stack's interop calls to the host port unchanged. These are opening a
 * local file in another app and resolving a torrent Uri.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.net.Uri
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackFileInteropHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackFileInteropPlatformPort
import javax.inject.Inject

class MainTabFileActionStackFileInteropPlatformPortImpl @Inject constructor(
    private val fileInteropHostPort: MainTabFileActionStackFileInteropHostPort,
) : MainTabFileActionStackFileInteropPlatformPort {
    override fun openFileWithOtherApp(localPath: String, fileName: String) {
        fileInteropHostPort.openFileWithOtherApp(localPath, fileName)
    }

    /**
     * Whatever the host port returns comes back unchanged, null included.
     */
    override fun resolveTorrentUri(uri: Uri): String? {
        return fileInteropHostPort.resolveTorrentUri(uri)
    }
}
