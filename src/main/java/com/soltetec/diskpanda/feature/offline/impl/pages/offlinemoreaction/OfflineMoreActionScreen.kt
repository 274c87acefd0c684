/*
 * Draws the action sheet for one offline file from a view model created for that file's JSON. Each
 * row calls straight into the view model or a host callback. Export is a two-step path: the system
 * folder picker returns a tree URI, the app takes persistent access to it, then the view model
 * exports there and reports messages back for a toast. The delete confirmation and the export
 * progress row are composed only while the state holds them, and view model events are routed
 * through handleOfflineMoreActionEvent.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.toast.ToastUtils
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineExportProgress
import com.soltetec.diskpanda.feature.offline.impl.components.OfflineFileDeleteDialog

/**
 * More-action sheet for one offline file: share, download subtitles, export to a chosen folder and
 * remove from the device (or cancel the download). The view model is keyed on the file JSON, and
 * deleteDialogContent is extra host content shown under the sheet, given the sheet's close action.
 */
@Composable
fun OfflineMoreActionScreen(
    offlineFileJson: String,
    onDismiss: () -> Unit,
    onDownloadSubtitleClick: (String) -> Unit,
    deleteDialogContent: @Composable (() -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because the key includes the JSON's hash, each file gets its own view model instead of
    // reusing one created for another file.
    val viewModel = hiltViewModel<OfflineMoreActionViewModel, OfflineMoreActionViewModel.Factory>(
        key = "offline_more_action_${offlineFileJson.hashCode()}",
    ) { factory ->
        factory.create(offlineFileJson)
    }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // These strings are resolved during composition because they are used inside callbacks, where
    // stringResource cannot be called.
    val cancelledMessage = stringResource(R.string.canceled)
    val failedMessage = stringResource(R.string.export_file_fail)
    ObserveAsEvents(viewModel.events) { event ->
        handleOfflineMoreActionEvent(onDismiss, event)
    }
    // The chosen folder is kept writable across restarts, as the export may write a whole tree.
    val exportDirLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) {
            // Read and write access are both taken. takePersistableUriPermission throws
            // SecurityException if the picker did not grant persistable access with these flags.
            val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            context.contentResolver.takePersistableUriPermission(uri, flags)
            // When the callback gets a null message, the generic export-failed text is shown
            // instead.
            viewModel.exportToUri(uri.toString(), cancelledMessage) { message ->
                ToastUtils.showShort(message ?: failedMessage)
            }
        }
    }
    // The confirmation dialog is composed only while deleteConfirmation is non-null, and both of
    // its buttons call the view model.
    uiState.deleteConfirmation?.let { confirmation ->
        OfflineFileDeleteDialog(
            state = confirmation,
            onConfirm = viewModel::confirmDelete,
            onDismiss = viewModel::dismissDeleteConfirmation,
        )
    }
    // The loading dialog cannot be dismissed by the user; the view model clears it.
    LoadingDialogContainer(loading = uiState.loading, onDismissRequest = {}) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .padding(vertical = 8.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A blank thumbUrl falls back to the placeholder resource as the image model. A
                // placeholderRes of 0 gives no placeholder painter, because 0 is not a valid
                // resource id.
                AsyncImage(
                    model = uiState.thumbUrl.ifBlank { uiState.placeholderRes },
                    contentDescription = null,
                    placeholder = uiState.placeholderRes.takeIf { it != 0 }?.let { painterResource(it) },
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(44.dp)
                        .clip(RoundedCornerShape(6.dp)),
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    BodyText(text = uiState.fileName, maxLines = 2)
                    LabelLightText(text = uiState.info)
                }
            }
            LineLight(modifier = Modifier.fillMaxWidth())
            // Share depends on the state, but the export and remove rows are shown in every case.
            if (uiState.canShare) {
                OfflineMoreActionRow(
                    iconRes = R.mipmap.ic_action_share,
                    text = stringResource(R.string.offline_share_file),
                    onClick = viewModel::share,
                )
            }
            // Subtitles are offered for videos only; the callback gets the file JSON of this sheet.
            if (uiState.isVideo) {
                OfflineMoreActionRow(
                    iconRes = R.mipmap.ic_download_subtitle,
                    text = stringResource(R.string.offline_download_subtitles),
                    onClick = { onDownloadSubtitleClick(offlineFileJson) },
                )
            }
            // launch(null) opens the folder picker with no starting location. A cancelled pick
            // returns null to the launcher, and nothing happens.
            OfflineMoreActionRow(
                iconRes = R.mipmap.ic_export_file,
                text = stringResource(R.string.offline_export_custom_folder),
                onClick = { exportDirLauncher.launch(null) },
            )
            // The same row cancels a running download or removes the file from the device. Both
            // cases call viewModel.remove, and only the label changes.
            OfflineMoreActionRow(
                iconRes = R.mipmap.ic_action_delete,
                text = stringResource(
                    if (uiState.downloading) {
                        R.string.cancel_download
                    } else {
                        R.string.offline_remove_from_device
                    },
                ),
                onClick = viewModel::remove,
            )
            // While an export runs, a divider and a progress block with a stop button calling
            // cancelExport are added under the rows.
            uiState.exportProgress?.let { progress ->
                LineLight(modifier = Modifier.fillMaxWidth())
                OfflineExportProgressRow(
                    progress = progress,
                    onStopClick = viewModel::cancelExport,
                )
            }
        }
    }
    // The host content is composed every time, whatever the state, and receives onDismiss so it
    // can close the sheet.
    deleteDialogContent(onDismiss)
}

/**
 * debouncedClickable comes before the padding, so the full 48dp row, padding included, reacts to
 * taps.
 */
@Composable
private fun OfflineMoreActionRow(
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .debouncedClickable { onClick() }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImmutableImage(resId = iconRes, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(12.dp))
        BodyText(text = text)
    }
}

/**
 * While merging, or while the total is unknown, the bar is indeterminate; otherwise it shows the
 * copied share of the total.
 */
@Composable
private fun OfflineExportProgressRow(
    progress: OfflineExportProgress,
    onStopClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BodyText(
                text = stringResource(R.string.offline_export_custom_folder),
                modifier = Modifier.weight(1f),
            )
            BodyText(
                text = stringResource(R.string.cancel),
                modifier = Modifier.debouncedClickable { onStopClick() },
                color = MaterialTheme.colorScheme.primary,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        if (progress.isIndeterminateBar) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        } else {
            // copyFraction is read through a lambda, so progress changes redraw the bar without
            // recomposing this row.
            LinearProgressIndicator(
                progress = { progress.copyFraction },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        when {
            // Only the first true flag is shown: copied/total sizes take precedence over the
            // merged size, and with neither flag there is no size line.
            progress.showsCopySize -> LabelLightText(
                text = "${byte2FitMemorySize(progress.copiedBytes)}/${byte2FitMemorySize(progress.totalBytes)}",
            )
            progress.showsMergeSize -> LabelLightText(text = byte2FitMemorySize(progress.mergedBytes))
        }
    }
}

/**
 * Maps view model events to host callbacks, and its one branch, Dismiss, closes the sheet.
 */
internal fun handleOfflineMoreActionEvent(onDismiss: () -> Unit, event: OfflineMoreActionEvent) {
    when (event) {
        OfflineMoreActionEvent.Dismiss -> onDismiss()
    }
}
