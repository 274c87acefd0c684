/*
 * Registers the transfer feature's main-tab stack navigation entries by passing an entry scope to
 * a shared assembly function, along with the platform ports those entries need. The seven ports
 * are injected once through the constructor and kept for the object's lifetime, so every
 * registration uses the same instances. The navigator is supplied per call, which lets one
 * instance of this class serve different navigation hosts.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferCreateFebTransferPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferDownloadedFileOpenPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesNavigationPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferIconSetPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferTorrentSaveDirPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferUiFeedbackPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.MainTabFebTransferStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.assembleMainTabFebTransferStackNavEntries
import javax.inject.Inject

class MainTabFebTransferStackNavEntriesHostPortImpl @Inject constructor(
    private val stackNavBindingsHostPort: FebTransferStackNavBindingsHostPort,
    private val iconSetPort: FebTransferIconSetPlatformPort,
    private val filesNavigationPort: FebTransferFilesNavigationPlatformPort,
    private val downloadedFileOpenPort: FebTransferDownloadedFileOpenPlatformPort,
    private val torrentSaveDirPort: FebTransferTorrentSaveDirPlatformPort,
    private val createFebTransferPort: FebTransferCreateFebTransferPlatformPort,
    private val uiFeedbackPort: FebTransferUiFeedbackPlatformPort,
) : MainTabFebTransferStackNavEntriesHostPort {
    override fun registerMainTabEntries(scope: EntryScope, navigator: Navigator, context: Context) {
        // This is an extension call on the scope, so the entries are added to the given scope
        // rather than returned. Callers must invoke it while that scope is being built.
        scope.assembleMainTabFebTransferStackNavEntries(
            navigator = navigator,
            hostPort = stackNavBindingsHostPort,
            iconSetPort = iconSetPort,
            filesNavigationPort = filesNavigationPort,
            downloadedFileOpenPort = downloadedFileOpenPort,
            torrentSaveDirPort = torrentSaveDirPort,
            createFebTransferPort = createFebTransferPort,
            uiFeedbackPort = uiFeedbackPort,
        )
    }
}
