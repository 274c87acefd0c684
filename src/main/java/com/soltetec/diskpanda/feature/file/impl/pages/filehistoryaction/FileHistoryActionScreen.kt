/*
 * Shows the list of actions for one past version of a file and connects it to a view model. The
 * first overload reads the model's loading flag and its one-time events. It passes each event to
 * one of the caller's navigation or toast callbacks, and it keeps a local flag for the delete
 * confirmation dialog. It then passes the model's data and handlers to the second overload, which
 * has no state and picks which rows to show from the file item and the version's file name. Each
 * row is drawn by a private helper that adds a debounced click target and a divider.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import com.android.resources.R
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.feature.file.api.bridge.FileVersionDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

/**
 * Delete works differently from the other actions: its row only sets showDeleteDialog, and
 * model.onDeleteClick runs only from the dialog's confirm callback, while the other rows call the
 * model directly.
 */
@Composable
fun FileHistoryActionScreen(
    model: FileHistoryActionViewModel,
    onDismiss: () -> Unit,
    onChooseSaveDir: () -> Unit,
    onPreviewImage: (url: String) -> Unit,
    showToast: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val loading by model.loading.collectAsState()
    // The flag is kept with remember rather than in the model, so it survives recomposition but
    // starts again as false when this composable leaves the composition and comes back.
    var showDeleteDialog by remember { mutableStateOf(false) }

    // Each event goes to exactly one callback supplied by the caller, so navigation, image preview
    // and toasts stay outside this screen.
    ObserveAsEvents(flow = model.events) { event ->
        when (event) {
            FileHistoryActionEvent.Dismiss -> onDismiss()
            is FileHistoryActionEvent.Toast -> showToast(event.message)
            is FileHistoryActionEvent.PreviewImage -> onPreviewImage(event.url)
            FileHistoryActionEvent.ChooseSaveDir -> onChooseSaveDir()
        }
    }

    // Confirm clears the flag before calling the model, so the dialog stops being shown whatever
    // the delete then does.
    if (showDeleteDialog) {
        MessageHintDialog(
            message = stringResource(R.string.delete_hint),
            onDismiss = { showDeleteDialog = false },
            onConfirm = {
                showDeleteDialog = false
                model.onDeleteClick()
            },
        )
    }

    // The dismiss handler does nothing, so a request to dismiss the loading overlay has no effect
    // here.
    LoadingDialogContainer(loading = loading, onDismissRequest = {}) {
        FileHistoryActionScreen(
            fileItem = model.fileItem,
            fileVersion = model.fileVersion,
            onDownloadClick = model::onDownloadClick,
            onPreviewClick = model::onPreviewClick,
            onDeleteClick = { showDeleteDialog = true },
            onSaveAsClick = model::onSaveAsClick,
            onRestoreClick = model::onRestoreClick,
            modifier = modifier,
        )
    }
}

@Composable
fun FileHistoryActionScreen(
    fileItem: FileItemDto,
    fileVersion: FileVersionDto,
    onDownloadClick: () -> Unit,
    onPreviewClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onSaveAsClick: () -> Unit,
    onRestoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The offline download row is left out for music-list items, and the preview row appears only
    // when isPicFile accepts the version's file name, so a row can come or go with the data.
    val musicList = fileItem.isMusicList
    val picFile = isPicFile(fileVersion.fileName)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
    ) {
        if (!musicList) {
            ActionRow(
                iconRes = R.mipmap.ic_action_download,
                text = stringResource(R.string.more_action_mark_offline),
                onClick = onDownloadClick,
            )
        }
        ActionRow(
            iconRes = R.mipmap.ic_save_as,
            text = stringResource(R.string.save_as),
            onClick = onSaveAsClick,
        )
        ActionRow(
            iconRes = R.mipmap.ic_action_restore_file,
            text = stringResource(R.string.action_recover_file),
            onClick = onRestoreClick,
        )
        if (picFile) {
            ActionRow(
                iconRes = R.mipmap.ic_action_preview_file,
                text = stringResource(R.string.action_preview_file),
                onClick = onPreviewClick,
            )
        }
        ActionRow(
            iconRes = R.mipmap.ic_action_delete,
            text = stringResource(R.string.more_action_delete),
            onClick = onDeleteClick,
        )
        // Adds space below the last row's divider before the sheet ends.
        Spacer(Modifier.height(8.dp))
    }
}

@Composable
private fun ActionRow(
    iconRes: Int,
    text: String,
    onClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        // debouncedClickable comes before padding in the chain, so the padded area is part of the
        // tap target, and repeated taps close together are filtered.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .debouncedClickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImmutableImage(iconRes, Modifier.size(24.dp))
            Spacer(modifier = Modifier.width(12.dp))
            LabelText(text)
        }
        // Every row, including the last, ends with a full-width divider.
        LineLight(modifier = Modifier.fillMaxWidth())
    }
}
