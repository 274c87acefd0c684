/*
 * Renders an editor for an audio list: a cancel/save header, a cover with title and description
 * fields, an optional sort/add toolbar, and a list of items that can be dragged and swiped away.
 * The first overload binds a view model to the second. It writes text edits straight into the view
 * model's properties, forwards save, move, remove and sort calls to it, and maps its one-shot
 * events to the caller's dismiss and saved callbacks. The second overload takes only plain values
 * and callbacks, which lets the preview drive it with empty data. When readOnly is set, the
 * toolbar is hidden and rows have neither swipe-to-remove nor a drag handle.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CustomTextField
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.MusicListCover
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.normalizeLazyListKey
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListItem
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * Each keystroke in a text field assigns viewModel.title or viewModel.desc, and the next
 * recomposition reads them back, so the view model holds the only copy of the text.
 */
@Composable
fun EditAudioListScreen(
    viewModel: EditAudioListViewModel,
    onDismiss: () -> Unit,
    onSaved: () -> Unit,
    onChooseCoverClick: () -> Unit,
    onAddAudioClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps the flag across recompositions but not across leaving the composition, so the
    // sort sheet starts closed each time the screen is shown again.
    val showSortSheet = remember { mutableStateOf(false) }

    // Saving ends through the Saved event, not through the save click itself, so onSaved runs only
    // once the view model emits it.
    ObserveAsEvents(viewModel.events) { event ->
        when (event) {
            EditAudioListEvent.Dismiss -> onDismiss()
            EditAudioListEvent.Saved -> onSaved()
        }
    }

    // The second argument is the only place in this file that sets loading back to false.
    LoadingDialogContainer(
        viewModel.loading,
        { viewModel.loading = false }
    ) {
        // Cancel calls onDismiss directly and skips the view model, while a Dismiss event from the
        // view model reaches the same callback.
        EditAudioListScreen(
            title = viewModel.title,
            onTitleChange = { viewModel.title = it },
            desc = viewModel.desc,
            onDescChange = { viewModel.desc = it },
            posterUrl = viewModel.posterUrl,
            items = viewModel.items,
            readOnly = viewModel.readOnly,
            onCancelClick = onDismiss,
            onSaveClick = viewModel::save,
            onChooseCoverClick = onChooseCoverClick,
            onAddAudioClick = onAddAudioClick,
            onSortClick = { showSortSheet.value = true },
            onMoveItem = viewModel::moveItem,
            onRemoveItem = viewModel::removeItem,
            modifier = modifier
        )
    }

    // The first lambda closes the sheet and the second hands the chosen sort to
    // viewModel.sortMusic.
    if (showSortSheet.value) {
        EditAudioListSortSheet(
            { showSortSheet.value = false },
            viewModel::sortMusic
        )
    }
}

@Composable
fun EditAudioListScreen(
    title: String,
    onTitleChange: (String) -> Unit,
    desc: String,
    onDescChange: (String) -> Unit,
    posterUrl: String,
    items: List<com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListItem>,
    readOnly: Boolean,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit,
    onChooseCoverClick: () -> Unit,
    onAddAudioClick: () -> Unit,
    onSortClick: () -> Unit,
    onMoveItem: (Int, Int) -> Unit,
    onRemoveItem: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // The list state is shared with the LazyColumn below, so the indices given here are LazyColumn
    // positions. For example, dragging the third row above the first calls onMoveItem(2, 0).
    val reorderableState = rememberReorderableLazyListState(listState) { from, to ->
        // Positions are passed on as the reported item indices, since the list has no header item
        onMoveItem(from.index, to.index)
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LabelText(
                stringResource(R.string.cancel),
                Modifier.debouncedClickable(onClick = onCancelClick)
            )
            Spacer(Modifier.weight(1f))
            LabelText(
                stringResource(R.string.save),
                Modifier.debouncedClickable(onClick = onSaveClick)
            )
        }
        LineLight()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The third argument is true only when a poster URL is set, and tapping the cover asks
            // the caller to pick a new one.
            MusicListCover(
                posterUrl,
                emptyList(),
                posterUrl.isNotEmpty(),
                Modifier
                    .size(72.dp)
                    .debouncedClickable(onClick = onChooseCoverClick)
            )
            Column(modifier = Modifier.padding(start = 12.dp)) {
                CustomTextField(
                    value = title,
                    onValueChange = onTitleChange,
                    placeholder = stringResource(R.string.title)
                )
                Spacer(Modifier.height(8.dp))
                CustomTextField(
                    value = desc,
                    onValueChange = onDescChange,
                    placeholder = stringResource(R.string.introduction)
                )
            }
        }

        // The count shows the current number of items, for example "(3)" for three rows.
        if (!readOnly) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                ImmutableImage(
                    R.mipmap.ic_sort,
                    Modifier
                        .size(24.dp)
                        .debouncedClickable(onClick = onSortClick)
                )
                ImmutableImage(
                    R.mipmap.ic_tab_add,
                    Modifier
                        .size(24.dp)
                        .debouncedClickable(onClick = onAddAudioClick)
                )
                BodyText("(${items.size})")
            }
        }

        LazyColumn(
            modifier = Modifier.weight(1f),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The lazy-list key comes from normalizeLazyListKey with both the item key and its
            // index, while ReorderableItem below is given item.key unchanged.
            itemsIndexed(
                items = items,
                key = { index, item -> normalizeLazyListKey(item.key, index) }
            ) { index, item ->
                ReorderableItem(reorderableState, key = item.key) {
                    if (!readOnly) {
                        // The swipe state and its confirm lambda are remembered once per row, so
                        // the index is read through updated state. For example, a row first
                        // composed at index 4 and later dragged to index 1 is removed as index 1.
                        val currentIndex = rememberUpdatedState(index)
                        // Only an end-to-start swipe is accepted, and it removes the row at once.
                        // Returning false for every other target leaves the row in place.
                        val dismissState = rememberSwipeToDismissBoxState(
                            confirmValueChange = {
                                if (it == SwipeToDismissBoxValue.EndToStart) {
                                    onRemoveItem(currentIndex.value)
                                    true
                                } else {
                                    false
                                }
                            }
                        )
                        // The background is empty, so nothing is revealed behind a row as it
                        // slides.
                        SwipeToDismissBox(
                            state = dismissState,
                            backgroundContent = {},
                            enableDismissFromStartToEnd = false
                        ) {
                            // The drag-handle modifier is passed down and attached only to the
                            // move icon, so a drag can start from that icon and not from the rest
                            // of the row.
                            EditAudioListItemRow(
                                item = item,
                                showMoveIcon = true,
                                modifier = Modifier.draggableHandle()
                            )
                        }
                    } else {
                        // In read-only mode the row has no swipe box and no handle, so it can be
                        // neither removed nor dragged.
                        EditAudioListItemRow(
                            item = item,
                            showMoveIcon = false
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out one row: an optional move icon, the cover image, and the name above the subtitle.
 */
@Composable
private fun EditAudioListItemRow(
    item: com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListItem,
    showMoveIcon: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showMoveIcon) {
            // The caller's modifier goes to this icon and not to the Row, which is why the handle
            // covers only the icon. When showMoveIcon is false, that modifier is not applied
            // anywhere.
            ImmutableImage(
                R.mipmap.ic_move_music,
                modifier.size(24.dp)
            )
        }
        RemoteImage(
            item.cover,
            Modifier
                .padding(horizontal = 8.dp)
                .size(40.dp),
            R.mipmap.ic_file_type_music
        )
        // weight(1f) gives the text column all the width left after the icon and cover.
        Column(modifier = Modifier.weight(1f)) {
            BodyText(item.name)
            BodyText(item.subtitle)
        }
    }
}

/**
 * Shows the editable state with no items, so the toolbar reads "(0)" and the list is empty.
 */
@DevicePreviews
@Composable
private fun EditAudioListScreenPreview() {
    FebTheme {
        EditAudioListScreen(
            title = "",
            onTitleChange = {},
            desc = "",
            onDescChange = {},
            posterUrl = "",
            items = emptyList(),
            readOnly = false,
            onCancelClick = {},
            onSaveClick = {},
            onChooseCoverClick = {},
            onAddAudioClick = {},
            onSortClick = {},
            onMoveItem = { _, _ -> },
            onRemoveItem = {}
        )
    }
}
