/*
 * Defines the app-level capabilities that the FEB transfer stack entries rely on: toasts and
 * clipboard, opening files, navigation hooks, a composable for the create-transfer page and icon
 * sets for several pages. assembleFebTransferRootNavBindings builds the implementation by
 * forwarding each member to a platform port.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferViewModel
import com.soltetec.diskpanda.model.MusicFiles

/**
 * FEB Transfer Stack Entry 内部需要访问的 app 级能力集合。
 */
interface FebTransferRootNavBindings {
    fun showToast(msg: String)
    fun copyToClipboard(text: String)
    /**
     * Suspending, like openFebTransferFile below, so it must be called from a coroutine.
     */
    suspend fun openDownloadedFile(context: Context, fid: String)
    suspend fun openFebTransferFile(context: Context, transferId: String, fid: String)
    fun navigateMusicPlay(context: Context, musicFiles: MusicFiles)
    /**
     * Returns nothing; the caller gets its result later through onSave, whose Bundle may be null.
     */
    fun selectTorrentSaveDir(navigator: Navigator, onSave: (Bundle?) -> Unit)
    fun openFilesInFolder(context: Context, pathFid: String)
    fun openAddCloudDownload(navigator: Navigator)

    /**
     * Composable, so it can only be invoked during composition.
     */
    @Composable
    fun CreateFebTransferContent(viewModel: CreateFebTransferViewModel, navigator: Navigator)

    fun transferDetailIconSet(): TransferDetailIconSet
    fun febTransferLinksIconSet(): FebTransferLinksIconSet
    fun febTransferListIconSet(): FebTransferListIconSet
    fun cloudTaskCompleteIconSet(): CloudTaskCompleteIconSet
    fun febTransferSendEmailIconSet(): FebTransferSendEmailIconSet
}
