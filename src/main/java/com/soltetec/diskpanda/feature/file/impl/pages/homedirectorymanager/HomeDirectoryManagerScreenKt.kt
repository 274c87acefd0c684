/*
 * Renders the home-folder settings page: a scaffold with a back action and a title, holding a
 * drag-to-reorder list of home directory entries followed by an "add folder" row. Every user
 * action is passed upward through callbacks. The screen keeps no list state of its own and only
 * redraws the directoryList it is given, so reorders, toggles and deletes appear only after the
 * caller updates that list. Each row shows either an enable switch or a Delete label, chosen from
 * its fid, and reports toggles by list position rather than by item.
 */
@file:JvmName("HomeDirectoryManagerScreenKt")
package com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DefaultSwitch
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.normalizeLazyListKey
import com.soltetec.diskpanda.feature.file.api.bridge.HomeDirectoryItem
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * Stateless entry point; the caller owns the list and applies moveItem, onCheckedChange and
 * deleteClick to it.
 */
@Composable
fun HomeDirectoryManagerScreen(
    directoryList: List<HomeDirectoryItem>,
    backClick: () -> Unit,
    onCheckedChange: (Boolean, Int) -> Unit,
    addFolderClick: () -> Unit,
    moveItem: (Int, Int) -> Unit,
    rightBtnClick: () -> Unit,
    deleteClick: (HomeDirectoryItem) -> Unit,
    modifier: Modifier = Modifier
) {
    TabScaffold(
        showTabBar = true,
        title = stringResource(R.string.home_setting),
        modifier = modifier,
        onBackClick = backClick,
        actions = {
            IconButton(onClick = rightBtnClick) {
            }
        },
        content = {
            DirectoryList(
                list = directoryList,
                onCheckedChange = onCheckedChange,
                addFolderClick = addFolderClick,
                deleteClick = deleteClick,
                moveItem = moveItem
            )
        }
    )
}

@Composable
private fun DirectoryList(
    list: List<HomeDirectoryItem>,
    onCheckedChange: (Boolean, Int) -> Unit,
    addFolderClick: () -> Unit,
    deleteClick: (HomeDirectoryItem) -> Unit,
    moveItem: (Int, Int) -> Unit
) {
    val listState = rememberLazyListState()
    // The move callback forwards LazyColumn positions. Because the add-folder row comes after
    // every directory row, a dragged entry's index equals its position in list; for example,
    // dragging the third entry to the top calls moveItem(2, 0).
    val reorderableLazyListState = rememberReorderableLazyListState(listState) { from, to ->
        moveItem(from.index, to.index)
    }
    LazyColumn(
        state = listState,
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        itemsIndexed(
            items = list,
            key = { index, item -> normalizeLazyListKey(item.id, index) }
        ) { index, item ->
            ReorderableItem(reorderableLazyListState, key = item.id) { isDragging ->
                val elevation by animateDpAsState(if (isDragging) 4.dp else 0.dp, label = "")
                DirectoryItem(
                    name = item.fileName,
                    showSwitch = item.fid.toIntOrNull()?.let { it < 0 } ?: false,
                    checked = item.enable == 1,
                    scope = this,
                    onCheckedChange = remember(onCheckedChange, index) {
                        { checked -> onCheckedChange(checked, index) }
                    },
                    onDeleteClick = remember(deleteClick, item) {
                        { deleteClick(item) }
                    },
                    modifier = Modifier.shadow(elevation = elevation)
                )
            }
        }
        // Kept as the last item so the indices reported by the reorder state line up with
        // positions in the directory list.
        item {
            Spacer(modifier = Modifier.height(16.dp))
            BodyMainText(
                text = "+${stringResource(R.string.add_folder_to_home)}",
                modifier = Modifier.clickable(
                    onClick = addFolderClick
                ),
                enabled = true
            )
        }
    }
}

@Composable
private fun DirectoryItem(
    name: String,
    showSwitch: Boolean,
    checked: Boolean,
    scope: ReorderableCollectionItemScope,
    onCheckedChange: (Boolean) -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Fixed 44dp row; the inner Row takes whatever height is left after the LineLight divider at
    // the bottom.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(color = MaterialTheme.colorScheme.background)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImmutableImage(
                R.mipmap.ic_move_sort,
                modifier = with(scope) {
                    // Only this 16dp icon starts a drag, so taps on the name, the switch or the
                    // Delete label are not taken as reorder gestures.
                    Modifier.size(16.dp).draggableHandle()
                }
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Takes all the width between the handle and the trailing control and is cut to one
            // line, so long names cannot push the switch or Delete out of the row.
            BodyText(
                text = name,
                modifier = Modifier
                    .weight(1f),
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(8.dp))
            if (showSwitch) {
                DefaultSwitch(
                    checked = checked,
                    onCheckedChange = onCheckedChange
                )
            } else {
                // Shown for entries without a switch; clicking calls onDeleteClick, which the
                // parent has bound to this row's item.
                BodyMainText(
                    text = "Delete",
                    modifier = Modifier.clickable(
                        onClick = onDeleteClick
                    )
                )
            }
        }
        LineLight()
    }
}

@Preview
@Composable
private fun HomeDirectoryManagerScreenPreview() {
    FebTheme {
    }
}
