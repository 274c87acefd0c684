/*
 * Turns requests to view a torrent's contents into navigation keys and hands them to the nav
 * launcher port. One entry point builds a key in fid mode and the other in file-path mode. Both go
 * through a private helper that drops the request when no context is given. A null fid, file name
 * or path becomes an empty string in the key.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferNavLauncherPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TorrentContentNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TorrentOpenMode
import javax.inject.Inject

class TorrentContentRouterPortImpl @Inject constructor(
    private val febTransferNavLauncherPlatformPort: FebTransferNavLauncherPlatformPort,
) : TorrentContentRouterPort {
    private fun open(context: Context?, navKey: TorrentContentNavKey, navigator: Navigator?) {
        // A null context makes the whole call a silent no-op. A null navigator is still passed
        // through to the launcher.
        if (context == null) return
        febTransferNavLauncherPlatformPort.open(context, navKey, navigator)
    }

    override fun openByFid(
        context: Context?,
        fid: String?,
        fileName: String?,
        savePath: String,
        navigator: Navigator?,
    ) {
        open(
            context,
            TorrentContentNavKey(
                mode = TorrentOpenMode.BY_FID,
                fid = fid.orEmpty(),
                fileName = fileName.orEmpty(),
                savePath = savePath,
            ),
            navigator,
        )
    }

    override fun openByFilePath(
        context: Context?,
        filePath: String?,
        savePath: String,
        hasParseResult: Boolean,
        navigator: Navigator?,
    ) {
        open(
            context,
            TorrentContentNavKey(
                mode = TorrentOpenMode.BY_FILE_PATH,
                filePath = filePath.orEmpty(),
                savePath = savePath,
                hasParseResult = hasParseResult,
            ),
            navigator,
        )
    }
}
