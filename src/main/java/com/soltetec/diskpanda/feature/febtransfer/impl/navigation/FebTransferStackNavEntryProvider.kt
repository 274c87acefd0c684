/*
 * Registers the transfer feature's navigation entries and builds the content of the transfer root
 * screen. febTransferStackEntries installs the root, gateway and cloud-task-detail entries into
 * one EntryScope, all sharing the same navigator and bindings. The root content gets the
 * downloading and uploading view models and observes the downloading state. It then fills
 * TransferRootEntryScreen's tab slots and edit-mode callbacks, routing user actions to the
 * navigator or to rootBindings.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CloudTaskCompleteNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.CloudTaskDetailNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingAction
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingScreen
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingViewModel
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreen
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabViewModel
import com.soltetec.diskpanda.feature.payment.api.navigation.PayDialogNavKey
import kotlinx.coroutines.launch

/**
 * Maps TransferNavKey to content built by transferRootEntryContent, so navigating to that key
 * shows the transfer root.
 */
private fun EntryScope.febTransferRootBridgeEntry(
    navigator: Navigator,
    rootBindings: FebTransferRootNavBindings,
) {
    // Registers the transfer root entry, keyed by its string form and without metadata.
    addEntryProvider(
        TransferNavKey::class,
        { it.toString() },
        { emptyMap() },
    ) { key: TransferNavKey ->
        transferRootEntryContent(navigator, rootBindings, key)
    }
}

/**
 * Public entry point that registers every transfer stack entry into the given scope.
 */
fun EntryScope.febTransferStackEntries(
    navigator: Navigator,
    rootBindings: FebTransferRootNavBindings,
) {
    febTransferRootBridgeEntry(navigator, rootBindings)
    febTransferGatewayEntries(navigator, rootBindings)
    cloudTaskDetailEntry(navigator)
}

@Composable
internal fun transferRootEntryContent(
    navigator: Navigator,
    rootBindings: FebTransferRootNavBindings,
    key: TransferNavKey,
) {
    val ctx = LocalContext.current
    // Explicit keys give each view model its own stable instance within the current
    // ViewModelStoreOwner across recompositions.
    val downloadingVm = hiltViewModel<DownloadingViewModel>(
        key = "transfer_downloading",
    )
    val uploadingVm = hiltViewModel<UploadingTabViewModel>(
        key = "transfer_uploading",
    )
    // The root screen's downloading edit flag is read from this collected state, so edit changes
    // cause recomposition; collection pauses while the lifecycle is below STARTED.
    val downloadingState by downloadingVm.uiState.collectAsStateWithLifecycle()
    // This scope is tied to the composition, so launched work is cancelled when the entry leaves
    // it.
    val persistScope = rememberCoroutineScope()
    TransferRootEntryScreen(
        key,
        navigator,
        {
            // Opening a downloaded file runs in a launched coroutine rather than directly in the
            // click callback.
            DownloadingScreen(downloadingVm) { fid ->
                persistScope.launch { rootBindings.openDownloadedFile(ctx, fid) }
            }
        },
        { UploadingTabScreen(model = uploadingVm) },
        {
            // Cloud task events go to the completion screen, the detail screen with the files
            // JSON, the add-download flow, the pay dialog, or a toast.
            CloudTaskDownloadingHost(
                { navigator.navigate(CloudTaskCompleteNavKey) },
                { filesJson -> navigator.navigate(CloudTaskDetailNavKey(filesJson)) },
                { rootBindings.openAddCloudDownload(navigator) },
                { navigator.navigate(PayDialogNavKey()) },
                rootBindings::showToast,
            )
        },
        { musicFiles -> rootBindings.navigateMusicPlay(ctx, musicFiles) },
        { rootBindings.openAddCloudDownload(navigator) },
        downloadingState.edit,
        uploadingVm.isEditMode(),
        { enable -> downloadingVm.onAction(DownloadingAction.ToggleEdit(enable)) },
        { uploadingVm.toggleEdit() },
    )
}
