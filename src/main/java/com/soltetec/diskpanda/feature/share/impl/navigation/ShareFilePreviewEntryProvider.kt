/*
 * Registers the two share-preview destinations with Navigation 3: a single shared link opens as a
 * dialog, and a shared folder listing opens as a tall bottom sheet. Each entry builds its Hilt
 * view model through an assisted factory from fields of its nav key, then wires the sheet's
 * callbacks to the Navigator. Dismissing goes back. Saving pushes the move-file destination, whose
 * completion callback pops one entry. A finished download opens the Downloading tab of the
 * transfer screen. Failures, and toasts from the single preview, all go to the caller's onError.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.DialogSceneStrategy
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferTab
import com.soltetec.diskpanda.feature.file.api.navigation.moveFileNavKeyShareFiles
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFileListPreviewNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFilePreviewNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewSheet
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewViewModel
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewSheet
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewViewModel

/**
 * Must be called inside the app's entry provider so that both key types resolve. The same
 * navigator, playback port and error handler are shared by both destinations.
 */
fun EntryProviderScope<NavKey>.shareFilePreviewEntry(
    navigator: Navigator,
    videoPlayPlatformPort: VideoPlayPlatformPort,
    onError: (Throwable) -> Unit,
) {
    // The dialog metadata makes the dialog scene strategy show this entry over the current content
    // instead of replacing it.
    entry<ShareFilePreviewNavKey>(
        metadata = DialogSceneStrategy.dialog(),
    ) { key: ShareFilePreviewNavKey -> shareFilePreviewContent(videoPlayPlatformPort, navigator, onError, key) }
    // TallContent is the bottom-sheet spec used for the listing, since it can hold many rows.
    entry<ShareFileListPreviewNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { key: ShareFileListPreviewNavKey -> shareFileListPreviewContent(videoPlayPlatformPort, navigator, onError, key) }
}

/**
 * The key string includes every field the factory depends on. For example, shareKey "abc",
 * parentId 5 and pwd "x" give "share_list_abc_5_x", so opening another folder of the same share
 * gets its own view model.
 */
@Composable
internal fun shareFileListPreviewContent(
    videoPlayPlatformPort: VideoPlayPlatformPort,
    navigator: Navigator,
    onError: (Throwable) -> Unit,
    key: ShareFileListPreviewNavKey,
) {
    // View model is keyed per share link, folder and password.
    val listVm: ShareFileListPreviewViewModel =
        hiltViewModel<ShareFileListPreviewViewModel, ShareFileListPreviewViewModel.Factory>(
            key =
                "share_list_${key.shareKey}_" +
                    "${key.parentId}_${key.pwd}",
        ) { factory -> factory.create(key) }
    // The save callback passes the selected file ids straight through. After the move screen
    // completes, it goes back one entry.
    ShareFileListPreviewSheet(
        viewModel = listVm,
        videoPlayPlatformPort = videoPlayPlatformPort,
        onDismiss = navigator::goBack,
        dispatch = { shareKey, pwd, fids ->
            navigator.navigate(moveFileNavKeyShareFiles(shareKey, pwd, fids) { navigator.goBack() })
        },
        navigateToDownloads = { navigator.navigate(TransferNavKey(TransferTab.Downloading)) },
        onError = onError,
    )
}

/**
 * The factory receives only the share key and password, which is why the view model key uses just
 * those two fields.
 */
@Composable
internal fun shareFilePreviewContent(
    videoPlayPlatformPort: VideoPlayPlatformPort,
    navigator: Navigator,
    onError: (Throwable) -> Unit,
    key: ShareFilePreviewNavKey,
) {
    // View model is keyed per share link and password.
    val previewVm: ShareFilePreviewViewModel =
        hiltViewModel<ShareFilePreviewViewModel, ShareFilePreviewViewModel.Factory>(
            key = "share_preview_${key.shareKey}_${key.pwd}",
        ) { factory -> factory.create(key.shareKey, key.pwd) }
    // The selected ids are converted with toList before building the move key. onOpenFileList
    // pushes whatever key the sheet supplies. Toast text is wrapped in a Throwable, so messages
    // reach the same handler as errors.
    ShareFilePreviewSheet(
        viewModel = previewVm,
        videoPlayPlatformPort = videoPlayPlatformPort,
        onDismiss = navigator::goBack,
        onSaveClick = { shareKey, pwd, fids ->
            navigator.navigate(moveFileNavKeyShareFiles(shareKey, pwd, fids.toList()) { navigator.goBack() })
        },
        onOpenFileList = navigator::navigate,
        onDownloadDoneNavigateTransfer = { navigator.navigate(TransferNavKey(TransferTab.Downloading)) },
        onToast = { onError(Throwable(it)) },
    )
}
