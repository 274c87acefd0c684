/*
 * Wires the platform ports supplied by the host into one FebTransferRootNavBindings and registers
 * the FEB transfer stack entries with it. assembleFebTransferRootNavBindings returns an anonymous
 * object with no state of its own. Each member passes its arguments unchanged to exactly one port
 * and returns that port's result. assembleMainTabFebTransferStackNavEntries runs inside an
 * EntryScope, builds those bindings and hands them, together with the navigator, to
 * febTransferStackEntries.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferCreateFebTransferPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferDownloadedFileOpenPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesNavigationPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferIconSetPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferTorrentSaveDirPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferUiFeedbackPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferViewModel
import com.soltetec.diskpanda.model.MusicFiles

/**
 * Takes seven ports, each covering part of the bindings. hostPort alone serves three members:
 * opening a transfer file, music playback and the add-cloud-download screen.
 */
fun assembleFebTransferRootNavBindings(
    hostPort: FebTransferStackNavBindingsHostPort,
    iconSetPort: FebTransferIconSetPlatformPort,
    filesNavigationPort: FebTransferFilesNavigationPlatformPort,
    downloadedFileOpenPort: FebTransferDownloadedFileOpenPlatformPort,
    torrentSaveDirPort: FebTransferTorrentSaveDirPlatformPort,
    createFebTransferPort: FebTransferCreateFebTransferPlatformPort,
    uiFeedbackPort: FebTransferUiFeedbackPlatformPort
): FebTransferRootNavBindings {
    // The object keeps the ports themselves, not any results from them, so every call goes back to
    // the port.
    return object : FebTransferRootNavBindings {
        override fun showToast(msg: String) = uiFeedbackPort.showToast(msg)
        override fun copyToClipboard(text: String) = uiFeedbackPort.copyToClipboard(text)
        /**
         * Downloaded files and transfer files open through different ports: downloadedFileOpenPort
         * here, hostPort on the next line.
         */
        override suspend fun openDownloadedFile(context: Context, fid: String) = downloadedFileOpenPort.openDownloadedFile(context, fid)
        override suspend fun openFebTransferFile(context: Context, transferId: String, fid: String) = hostPort.openFebTransferFile(context, transferId, fid)
        override fun navigateMusicPlay(context: Context, musicFiles: MusicFiles) = hostPort.navigateMusicPlay(context, musicFiles)
        override fun selectTorrentSaveDir(navigator: Navigator, onSave: (Bundle?) -> Unit) = torrentSaveDirPort.selectTorrentSaveDir(navigator, onSave)
        override fun openFilesInFolder(context: Context, pathFid: String) = filesNavigationPort.openFilesInFolder(context, pathFid)
        override fun openAddCloudDownload(navigator: Navigator) = hostPort.openAddCloudDownload(navigator)

        @Composable
        override fun CreateFebTransferContent(viewModel: CreateFebTransferViewModel, navigator: Navigator) {
            createFebTransferPort.CreateFebTransferContent(viewModel, navigator)
        }

        /**
         * The icon-set getters delegate to iconSetPort with no caching, so each call returns
         * whatever the port returns at that moment.
         */
        override fun transferDetailIconSet(): TransferDetailIconSet = iconSetPort.transferDetailIconSet()
        override fun febTransferLinksIconSet(): FebTransferLinksIconSet = iconSetPort.febTransferLinksIconSet()
        override fun febTransferListIconSet(): FebTransferListIconSet = iconSetPort.febTransferListIconSet()
        override fun cloudTaskCompleteIconSet(): CloudTaskCompleteIconSet = iconSetPort.cloudTaskCompleteIconSet()
        override fun febTransferSendEmailIconSet(): FebTransferSendEmailIconSet = iconSetPort.febTransferSendEmailIconSet()
    }
}

/**
 * Extension on EntryScope, so it can only be called with such a scope as receiver. The navigator
 * goes straight to the entries; the bindings never use it.
 */
fun EntryScope.assembleMainTabFebTransferStackNavEntries(
    navigator: Navigator,
    hostPort: FebTransferStackNavBindingsHostPort,
    iconSetPort: FebTransferIconSetPlatformPort,
    filesNavigationPort: FebTransferFilesNavigationPlatformPort,
    downloadedFileOpenPort: FebTransferDownloadedFileOpenPlatformPort,
    torrentSaveDirPort: FebTransferTorrentSaveDirPlatformPort,
    createFebTransferPort: FebTransferCreateFebTransferPlatformPort,
    uiFeedbackPort: FebTransferUiFeedbackPlatformPort
) {
    // Each run of this function builds a new bindings object and passes it to
    // febTransferStackEntries as rootBindings.
    febTransferStackEntries(
        navigator = navigator,
        rootBindings = assembleFebTransferRootNavBindings(
            hostPort = hostPort,
            iconSetPort = iconSetPort,
            filesNavigationPort = filesNavigationPort,
            downloadedFileOpenPort = downloadedFileOpenPort,
            torrentSaveDirPort = torrentSaveDirPort,
            createFebTransferPort = createFebTransferPort,
            uiFeedbackPort = uiFeedbackPort
        )
    )
}
