/*
 * Hosts the add-cloud-download screen as a bottom-sheet navigation entry and connects it to the
 * app through callbacks supplied by the caller. The view model owns the state and emits one-off
 * events. The composable collects those events and turns each one into a navigation, toast or
 * picker callback. Torrent files picked with the system document picker are resolved to a path and
 * then passed back into the view model.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.MoreTorrentNavKey
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadEvent
import com.soltetec.diskpanda.feature.file.api.navigation.AddCloudDownloadNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.AddCloudDownloadScreen
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.AddCloudDownloadViewModel
import compose.EntryScope

/**
 * Only dismiss and the more-torrents route are bound here, to the given navigator. Every other
 * callback is passed through unchanged, so the caller decides how to pick folders, open torrents
 * and resolve URIs.
 */
fun EntryScope.addCloudDownloadEntry(
    navigator: Navigator,
    onChooseSaveDir: (onPathSelected: (String) -> Unit) -> Unit,
    onNavigateTransfer: () -> Unit,
    onOpenTorrentByPath: (filePath: String, hasParseResult: Boolean, savePath: String) -> Unit,
    onOpenTorrentByFid: (fid: String, fileName: String, savePath: String) -> Unit,
    onResolveTorrentUri: (android.net.Uri) -> String?,
    onToast: (String) -> Unit,
) {
    // The entry is keyed by AddCloudDownloadNavKey and uses the TallContent bottom-sheet spec. The
    // key's own data is ignored because the view model gets its inputs elsewhere.
    entry<AddCloudDownloadNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { _ ->
        AddCloudDownloadContent(
            onDismiss = { navigator.goBack() },
            onChooseSaveDir = onChooseSaveDir,
            onNavigateTransfer = onNavigateTransfer,
            onOpenTorrentByPath = onOpenTorrentByPath,
            onOpenTorrentByFid = onOpenTorrentByFid,
            onShowMoreTorrents = { navigator.navigate(MoreTorrentNavKey) },
            onResolveTorrentUri = onResolveTorrentUri,
            onToast = onToast,
        )
    }
}

@Composable
private fun AddCloudDownloadContent(
    onDismiss: () -> Unit,
    onChooseSaveDir: (onPathSelected: (String) -> Unit) -> Unit,
    onNavigateTransfer: () -> Unit,
    onOpenTorrentByPath: (filePath: String, hasParseResult: Boolean, savePath: String) -> Unit,
    onOpenTorrentByFid: (fid: String, fileName: String, savePath: String) -> Unit,
    onShowMoreTorrents: () -> Unit,
    onResolveTorrentUri: (android.net.Uri) -> String?,
    onToast: (String) -> Unit,
) {
    val viewModel: AddCloudDownloadViewModel = hiltViewModel()
    // Reads of uiState go through the State delegate. That is why the event handler below sees the
    // latest save path rather than the one from when the effect started.
    val uiState by viewModel.uiState.collectAsState()

    // 接收选定文件的 Uri，解析成路径后交给 ViewModel；解析失败时忽略。
    val onFilePickedHandler = onTorrentFilePicked@{ uri: android.net.Uri? ->
        if (uri == null) return@onTorrentFilePicked
        onResolveTorrentUri(uri)?.let(viewModel::onTorrentFileSelected)
    }
    // The launcher must be created during composition so it can be registered. Its result goes to
    // the handler above.
    val filePickerLauncher = androidx.activity.compose.rememberLauncherForActivityResult(
        contract = androidx.activity.result.contract.ActivityResultContracts.OpenDocument(),
        onResult = onFilePickedHandler,
    )
    val onLaunchTorrentPicker = onLaunchTorrentPickerHandler@{
        openTorrentPicker(filePickerLauncher)
    }

    // Keyed on Unit, so the recent list is refreshed once each time this entry enters composition,
    // not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.refreshRecentTorrents()
    }

    // Keyed on the view model instance, so the collector restarts only if a different view model
    // is supplied. It keeps collecting for as long as this entry stays composed.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                AddCloudDownloadEvent.Dismiss -> onDismiss()
                // The chosen folder comes back asynchronously through the callback. It is written
                // into the view model, which updates uiState.savePath for later open events.
                AddCloudDownloadEvent.ChooseSaveDir -> onChooseSaveDir { path -> updateSavePath(viewModel, path) }
                AddCloudDownloadEvent.NavigateTransfer -> onNavigateTransfer()
                is AddCloudDownloadEvent.OpenTorrentByPath -> onOpenTorrentByPath(
                    event.filePath,
                    event.hasParseResult,
                    uiState.savePath,
                )
                AddCloudDownloadEvent.ShowMoreTorrents -> onShowMoreTorrents()
                is AddCloudDownloadEvent.Toast -> onToast(event.message)
                is AddCloudDownloadEvent.OpenTorrentByFid -> onOpenTorrentByFid(
                    event.fid,
                    event.fileName,
                    uiState.savePath,
                )
            }
        }
    }

    AddCloudDownloadScreen(
        uiState = uiState,
        onUrlChange = viewModel::onUrlChange,
        onNextClick = viewModel::onNextClick,
        onChooseSaveDirClick = viewModel::onChooseSaveDirClick,
        onRecentItemClick = viewModel::onRecentItemClick,
        onAddTorrentClick = onLaunchTorrentPicker,
        onMoreClick = viewModel::onMoreClick,
    )
}

internal fun openTorrentPicker(filePickerLauncher: ManagedActivityResultLauncher<Array<String>, android.net.Uri?>) {
    // The MIME filter accepts any file type.
    filePickerLauncher.launch(arrayOf("*/*"))
}

internal fun updateSavePath(viewModel: AddCloudDownloadViewModel, path: String) = viewModel.updateSavePath(path)
