/*
 * Opens the files screen at a given folder by sending a navigation key to the shell navigation
 * host port.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import javax.inject.Inject

class FebTransferFilesNavigationPlatformPortImpl @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort,
) : FebTransferFilesNavigationPlatformPort {
    override fun openFilesInFolder(
        context: Context,
        pathFid: String,
    ) {
        shellNavigationHostPort.dispatch(
            context = context,
            navKey = FilesNavKey(parentId = pathFid, showMenuButton = true, openedFromTransfer = true),
        )
    }
}
