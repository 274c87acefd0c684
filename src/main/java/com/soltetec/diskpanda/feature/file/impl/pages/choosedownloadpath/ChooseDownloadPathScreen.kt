/*
 * Renders a Compose chooser for the download location, driven by ChooseDownloadPathViewModel. The
 * stateful entry collects uiState and one-shot events: a Dismiss event calls onDismiss, and a
 * ShowConfirmSave event raises a local confirmation dialog whose confirm button hides it and then
 * calls confirmSave. While uiState.showPathPicker is true, a picker dialog lists pathOptions and
 * reports row taps (by index), dismissal and Save back to the view model, which owns the
 * selection. The stateless overload draws the current path label and forwards clicks on the close
 * icon and the path row. Both surfaces share one top bar, and only the picker shows its Save
 * action.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.CenterDialog
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MessageHintDialog
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.debouncedClickable

@Composable
fun ChooseDownloadPathScreen(
    viewModel: ChooseDownloadPathViewModel,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val uiState by viewModel.uiState.collectAsState()
    // The confirm flag lives in remembered composition state rather than in uiState. It is kept as
    // the MutableState object so dismissConfirmSave can clear it, while the delegated var below
    // reads and writes the same holder.
    val showConfirmSaveState = remember { mutableStateOf(false) }
    var showConfirmSave by showConfirmSaveState

    ObserveAsEvents(viewModel.events) { event ->
        when (event) {
            ChooseDownloadPathEvent.Dismiss -> {
                onDismiss()
            }

            // Only the flag is set here. The dialog appears on the next recomposition through the
            // showConfirmSave check below.
            ChooseDownloadPathEvent.ShowConfirmSave -> {
                showConfirmSave = true
            }
        }
    }

    // Dismissing clears the flag without touching the view model, so nothing is saved. Confirming
    // clears the flag first and then calls confirmSave, so the dialog is gone whatever confirmSave
    // does.
    if (showConfirmSave) {
        MessageHintDialog(
            stringResource(R.string.switch_download_path_desc),
            onDismiss = { dismissConfirmSave(showConfirmSaveState) },
            onConfirm = {
                showConfirmSave = false
                viewModel.confirmSave()
            }
        )
    }

    // The picker stays shown as long as uiState.showPathPicker is true. Its callbacks only report
    // to the view model; closing it depends on the view model changing that flag.
    if (uiState.showPathPicker) {
        DownloadPathPickerDialog(
            pathOptions = uiState.pathOptions,
            selectedPathIndex = uiState.selectedPathIndex,
            onDismiss = viewModel::onPathPickerDismiss,
            onPathSelected = viewModel::onPathSelected,
            onConfirm = viewModel::onPathPickerConfirm
        )
    }

    LoadingDialogContainer(loading = uiState.loading, {}) {
        // Named arguments resolve to the stateless overload below. The caller's modifier is
        // applied only to this card, not to either dialog.
        ChooseDownloadPathScreen(
            pathLabel = uiState.pathLabel,
            onCloseClick = viewModel::onCancelClick,
            onPathClick = viewModel::onPathClick,
            modifier = modifier
        )
    }
}

/**
 * Takes the state holder rather than a Boolean, so writing false here recomposes the screen and
 * removes the MessageHintDialog.
 */
internal fun dismissConfirmSave(showConfirmSave: MutableState<Boolean>) {
    showConfirmSave.value = false
}

/**
 * Stateless card for the current path. It passes showSave = false, so its top bar offers only the
 * close icon, and the path row is its only other clickable element.
 */
@Composable
fun ChooseDownloadPathScreen(
    pathLabel: String,
    onCloseClick: () -> Unit,
    onPathClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        DownloadPathTopBar(
            onCloseClick = onCloseClick,
            showSave = false
        )
        Spacer(modifier = Modifier.height(24.dp))
        // debouncedClickable is placed before padding, so the vertical padding is part of the tap
        // area. The label's weight(1f) pushes the arrow icon to the end of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .debouncedClickable(onClick = onPathClick)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImmutableImage(
                modifier = Modifier.size(40.dp),
                resId = R.mipmap.ic_download_path_dir
            )
            Spacer(modifier = Modifier.width(12.dp))
            LabelText(
                text = pathLabel,
                modifier = Modifier.weight(1f)
            )
            ImmutableImage(
                modifier = Modifier.size(16.dp),
                resId = R.mipmap.ic_right_arrow
            )
        }
    }
}

/**
 * Selection is index-based: row i is marked only when i equals selectedPathIndex, so an index
 * outside 0 until pathOptions.size, for example -1, marks no row. Tapping a row only reports its
 * index, and Save calls onConfirm.
 */
@Composable
private fun DownloadPathPickerDialog(
    pathOptions: List<DownloadPathDto>,
    selectedPathIndex: Int,
    onDismiss: () -> Unit,
    onPathSelected: (Int) -> Unit,
    onConfirm: () -> Unit
) {
    CenterDialog(
        onDismissRequest = onDismiss,
        content = {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                DownloadPathTopBar(
                    modifier = Modifier.padding(16.dp),
                    onCloseClick = onDismiss,
                    showSave = true,
                    onSaveClick = onConfirm
                )
                LazyColumn {
                    // No key is given, so items are identified by position. Reordering pathOptions
                    // re-binds rows by index rather than by path.
                    itemsIndexed(pathOptions) { index, dto ->
                        DownloadPathRow(
                            dto = dto,
                            selected = index == selectedPathIndex,
                            onClick = { onPathSelected(index) }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Shows title, path and a free-space line that inserts dto.size as it is, with no unit formatting
 * here. The check icon is drawn only for the selected row.
 */
@Composable
private fun DownloadPathRow(
    dto: DownloadPathDto,
    selected: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .debouncedClickable (onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImmutableImage(
                modifier = Modifier.size(40.dp),
                resId = R.mipmap.ic_download_path_dir
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                LabelText(text = dto.title)
                LabelLightText(text = dto.path)
                LabelLightText(
                    text = "Free: ${dto.size}"
                )
            }
            if (selected) {
                ImmutableImage(
                    modifier = Modifier.size(20.dp),
                    resId = R.mipmap.ic_blue_right
                )
            }
        }
        // A divider is drawn under every row, including the last one.
        LineLight(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * The title is centered in a Box layered over the action Row, so its position does not shift
 * whether Save is shown or not. The weighted Spacer pushes Save to the end, and onSaveClick
 * defaults to a no-op for callers without Save.
 */
@Composable
private fun DownloadPathTopBar(
    onCloseClick: () -> Unit,
    showSave: Boolean,
    modifier: Modifier = Modifier,
    onSaveClick: () -> Unit = {}
) {
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        TitleText(
            text = stringResource(R.string.download_location),
            modifier = Modifier.align(Alignment.Center),
            textAlign = TextAlign.Center
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImmutableImage(
                modifier = Modifier
                    .size(16.dp)
                    .debouncedClickable(onClick = onCloseClick),
                resId = R.mipmap.ic_blue_close
            )
            Spacer(modifier = Modifier.weight(1f))
            if (showSave) {
                LabelText(
                    text = stringResource(R.string.save),
                    modifier = Modifier.debouncedClickable(onClick = onSaveClick)
                )
            }
        }
    }
}
