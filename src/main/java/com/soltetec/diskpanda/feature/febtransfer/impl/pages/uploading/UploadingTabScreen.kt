/*
 * Renders the upload queue tab. A stateful entry point collects the view model's UI state and
 * sends every user action back to it, while a stateless overload draws everything from that state
 * alone. The stateless screen stacks three parts: an optional top bar with the start/suspend-all
 * toggle and the concurrency picker, a pull-to-refresh list of item rows, and an edit-mode bottom
 * bar for bulk select and delete. Each row picks its status line from the item's upload status
 * and, outside edit mode, shows a progress control that sends the item's action. Edit mode is held
 * in the UI state, and this screen only reports changes of it upward.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.ui.BodyRedText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DefaultEmptyContent
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.DownloadingStatus
import com.soltetec.diskpanda.core.ui.FileIcon
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelMainText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.PagingRefreshContainer
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys

/**
 * Stateful entry point. State is collected with lifecycle awareness, so updates stop arriving
 * while the host lifecycle is below started.
 */
@Composable
fun UploadingTabScreen(
    modifier: Modifier = Modifier,
    model: UploadingTabViewModel = hiltViewModel(),
    onEditModeChanged: (Boolean) -> Unit = {},
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Keyed on the edit flag, so the callback fires on first composition and then only when the
    // flag flips, not on every state emission.
    LaunchedEffect(uiState.edit) {
        onEditModeChanged(uiState.edit)
    }
    // Hands off to the stateless overload, which the previews below also call with hand-built
    // states.
    UploadingTabScreen(
        uiState = uiState,
        onAction = { action -> model.onAction(action) },
        modifier = modifier,
    )
}

@Composable
fun UploadingTabScreen(
    uiState: UploadingTabUiState,
    onAction: (UploadingTabAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The top bar is hidden while the queue is empty, so start-all and the concurrency
            // picker have no controls then.
            if (uiState.uploadingList.isNotEmpty()) {
                UploadingTopBar(
                    startAll = uiState.allUploading,
                    uploadingNbr = uiState.maxConcurrent,
                    onMaxConcurrentChanged = { onAction(UploadingTabAction.MaxConcurrentChanged(it)) },
                    onToggleStartAll = { onAction(UploadingTabAction.ToggleStartAllClick) },
                )
            }
            // weight(1f) gives the list whatever height is left between the top bar and the edit
            // bar, which keeps the edit bar pinned to the bottom.
            PagingRefreshContainer(
                refreshing = uiState.isRefreshing,
                onRefresh = { onAction(UploadingTabAction.Refresh) },
                modifier = Modifier.fillMaxWidth().weight(1f)
            ) {
                if (uiState.uploadingList.isEmpty()) {
                    DefaultEmptyContent(label = stringResource(R.string.no_uploading_files))
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Each row's key joins uriPath and parentId, so the same file queued under
                        // two parents yields two rows; the list must not hold two entries with the
                        // same pair, since lazy list keys have to be unique. Every row shares the
                        // single content type "uploading".
                        itemsWithStableKeys(
                            uiState.uploadingList,
                            { _, item -> "${item.uriPath}_${item.parentId}" },
                            { _, _ -> "uploading" },
                        ) { item ->
                            UploadingItem(
                                isEditMode = uiState.edit,
                                state = item,
                                onActionClick = { onAction(UploadingTabAction.ActionBtnClick(item)) },
                                modifier = Modifier.fillMaxWidth().debouncedClickable {
                                    // A click anywhere on the row goes through handleItemClick,
                                    // which reads the current edit flag to choose between
                                    // selecting and acting.
                                    handleItemClick(
                                        isEditMode = uiState.edit,
                                        item = item,
                                        onAction = onAction,
                                    )
                                },
                            )
                        }
                    }
                }
            }
            // The bulk-action bar exists only in edit mode and sits below the weighted list.
            if (uiState.edit) {
                UploadingEditBottomBar(
                    selectAll = uiState.selectAll,
                    selectCount = uiState.selectCount,
                    onAction = onAction,
                )
            }
        }
    }
}

// In edit mode a click toggles the selection, otherwise it triggers the item's action.
private fun handleItemClick(
    isEditMode: Boolean,
    item: UploadingItemState,
    onAction: (UploadingTabAction) -> Unit,
) {
    if (isEditMode) {
        onAction(UploadingTabAction.ToggleSelectItem(item))
    } else {
        // Outside edit mode a row click sends the same ActionBtnClick as the progress control, so
        // tapping the row and tapping the control behave alike.
        onAction(UploadingTabAction.ActionBtnClick(item))
    }
}

@Composable
internal fun UploadingTopBar(
    startAll: Boolean,
    uploadingNbr: Int,
    onMaxConcurrentChanged: (Int) -> Unit,
    onToggleStartAll: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Popup visibility is kept locally rather than in the view model, so it resets whenever the
    // bar leaves composition, for example when the list empties.
    var showPopup by remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container)
    ) {
        // The label names what the button will do next: while everything is uploading it offers
        // suspend-all, otherwise start-all. Either way it sends the same toggle action.
        TextButton(onClick = onToggleStartAll, modifier = Modifier.align(Alignment.CenterStart)) {
            LabelSecondText(if (startAll) stringResource(R.string.suspend_all) else stringResource(R.string.start_all))
        }
        Column(modifier = Modifier.align(Alignment.CenterEnd)) {
            TextButton(onClick = { showPopup = true }) {
                LabelSecondText("${stringResource(R.string.max_concurrent)} $uploadingNbr")
            }
            // The choices are the fixed strings 1 to 3, so num.toInt() always parses. This
            // callback does not reset showPopup; only onDismissRequest does so here.
            PopupActions(
                items = listOf("1", "2", "3"),
                expanded = showPopup,
                onDismissRequest = { showPopup = false },
                onItemClick = { _, num ->
                    onMaxConcurrentChanged(num.toInt())
                },
            )
        }
    }
}

@Composable
private fun UploadingEditBottomBar(
    selectAll: Boolean,
    selectCount: Int,
    onAction: (UploadingTabAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Two equal-weight buttons split the bar's width in half.
    Row(modifier = modifier.fillMaxWidth()) {
        TextButton(
            onClick = { onAction(UploadingTabAction.SelectAll) },
            modifier = Modifier.weight(1f),
        ) {
            // The label switches to deselect-all once everything is selected, but SelectAll is
            // sent in both cases, so the view model decides which way to toggle.
            BodyText(stringResource(if (selectAll) R.string.deselect_all else R.string.select_all))
        }
        // Delete is disabled when nothing is selected. The count is appended only when non-zero,
        // so three selected items give the delete string followed by " (3)".
        TextButton(
            onClick = { onAction(UploadingTabAction.DeleteSelect) },
            modifier = Modifier.weight(1f),
            enabled = selectCount > 0,
        ) {
            BodyRedText(
                "${stringResource(R.string.delete)}${if (selectCount != 0) " ($selectCount)" else ""}"
            )
        }
    }
}

/**
 * One queue row: a selection marker in edit mode, the file icon, the name over a status line, and
 * the progress control outside edit mode.
 */
@Composable
private fun UploadingItem(
    isEditMode: Boolean,
    state: UploadingItemState,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (isEditMode) {
            // One of two images is chosen by state.select; the spacer after it is also added only
            // in edit mode, so the icon shifts right while editing.
            ImmutableImage(
                if (state.select) R.mipmap.ic_blue_right else R.mipmap.ic_circle_selected,
                Modifier.size(16.dp),
            )
            Spacer(Modifier.width(16.dp))
        }
        // A null fileName or thumb is passed as an empty string.
        FileIcon(
            filename = state.fileName ?: "",
            FileShareType.EMPTY,
            false,
            thumb = state.thumb ?: "",
            false,
            false,
            modifier = Modifier.size(40.dp),
        )
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            // The name wraps to at most two lines. The weighted column takes the width left
            // between the icon and the progress control.
            BodyText(state.fileName ?: "", modifier = Modifier.fillMaxHeight(), maxLines = 2)
            Spacer(Modifier.height(5.dp))
            UploadingStatusRow(state)
        }
        Spacer(Modifier.width(5.dp))
        if (!isEditMode) {
            // Recomputed whenever a new uploadStatus arrives. An explicit positive progress wins;
            // otherwise the byte ratio is used. For example, progress 0 with uploadSize 512 and
            // totalSize 2048 gives 0.25, and a totalSize of 0 or less falls to 0f instead of
            // dividing by zero.
            val progress by remember(state.uploadStatus) {
                derivedStateOf {
                    when {
                        state.uploadStatus.progress > 0 -> state.uploadStatus.progress
                        state.uploadStatus.totalSize > 0 -> {
                            state.uploadStatus.uploadSize.toFloat() / state.uploadStatus.totalSize.toFloat()
                        }
                        else -> 0f
                    }
                }
            }
            // The control shows as active for every status except Pause and Error, so Waiting and
            // Loading also count as active.
            DownloadingStatus(
                progress = progress,
                isDownloading = !(state.uploadStatus is UploadStatus.Pause
                    || state.uploadStatus is UploadStatus.Error),
                modifier = Modifier.size(30.dp).debouncedClickable { onActionClick() },
            )
        }
    }
}

@Composable
private fun UploadingStatusRow(
    state: UploadingItemState,
) {
    // The status line varies by upload status. Uploading, Pause and Error always show the size
    // text, while Waiting and Loading depend on the total.
    when (val status = state.uploadStatus) {
        is UploadStatus.Uploading -> {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                UploadSizeText(status.uploadSize, status.totalSize)
                Spacer(Modifier.width(5.dp))
                LabelMainText(status.speed)
            }
        }
        is UploadStatus.Waiting -> {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Waiting shows uploaded/total only once a positive total is known; otherwise it
                // shows the total alone.
                if (status.totalSize > 0) {
                    UploadSizeText(status.uploadSize, status.totalSize)
                } else {
                    LabelLightText(status.totalSize.byte2FitMemorySize())
                }
                Spacer(Modifier.width(5.dp))
                LabelMainText(stringResource(R.string.waiting))
            }
        }
        is UploadStatus.Pause -> {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                UploadSizeText(status.uploadSize, status.totalSize)
                Spacer(Modifier.width(5.dp))
                LabelMainText(stringResource(R.string.suspend))
            }
        }
        is UploadStatus.Error -> {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    UploadSizeText(status.uploadSize, status.totalSize)
                    Spacer(Modifier.width(3.dp))
                    // The failure label takes the theme's error color and the labelMedium font
                    // size to match the other label texts.
                    Text(
                        stringResource(R.string.download_failed),
                        color = MaterialTheme.colorScheme.error,
                        fontSize = MaterialTheme.typography.labelMedium.fontSize,
                    )
                }
                // A second line with the error message appears only when the message is non-empty.
                if (status.msg.isNotEmpty()) {
                    Spacer(Modifier.height(3.dp))
                    LabelLightText(status.msg)
                }
            }
        }
        is UploadStatus.Loading -> {
            // Loading with a known non-zero total shows the sizes beside a small spinner. With a
            // zero total it shows the waiting text beside the spinner instead.
            if (status.totalSize != 0L) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    UploadSizeText(status.uploadSize, status.totalSize)
                    Spacer(Modifier.width(5.dp))
                    CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
                }
            } else {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    LabelMainText(stringResource(R.string.waiting))
                    Spacer(Modifier.width(5.dp))
                    CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
                }
            }
        }
    }
}

@Composable
private fun UploadSizeText(
    uploadSize: Long,
    totalSize: Long,
) {
    // With a positive total the text reads uploaded/total, both passed through byte2FitMemorySize;
    // with a total of 0 or less only the uploaded amount is shown.
    val sizeText = if (totalSize > 0) {
        "${uploadSize.byte2FitMemorySize()}/${totalSize.byte2FitMemorySize()}"
    } else {
        uploadSize.byte2FitMemorySize()
    }
    LabelLightText(text = sizeText)
}

/**
 * Preview of the stateless screen with a default-constructed UI state and a no-op action handler.
 */
@Composable
@DevicePreviews
private fun UploadingTabScreenPreview() {
    FebTheme {
        UploadingTabScreen(
            uiState = UploadingTabUiState(),
            onAction = {},
        )
    }
}

/**
 * Same preview with edit = true, so the edit bottom bar is drawn below the list area.
 */
@Composable
@DevicePreviews
private fun UploadingTabScreenEditPreview() {
    FebTheme {
        UploadingTabScreen(
            uiState = UploadingTabUiState(edit = true),
            onAction = {},
        )
    }
}
