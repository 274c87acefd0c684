/*
 * Draws one audio row of a reorderable lazy list by index, keyed by the item's uuid. While the row
 * is dragged, its shadow animates from 0 to 4.dp. The drag handle modifier goes to the sort slot,
 * and a click toggles selection through the view model only in edit mode.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.compose.ui.music.composable.AudioFileItem
import com.soltetec.diskpanda.model.FilePreviewModel

import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * 列表项内容（扁平化）
 * 直接在LazyColumn的items中调用
 */
class MainContentItemContent(
    private val items: List<Any>,
    private val reorderableState: ReorderableLazyListState,
    private val data: MusicListData,
    private val viewModel: CreateMusicListViewModel
) {
    /**
     * The index must be valid for items, and that element must be a FilePreviewModel, or the
     * lookup or the cast throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // 使用索引直接访问，与itemKey保持一致
        val item = items[index] as FilePreviewModel
        // Uuids should be distinct, since the reorder state tracks rows by this key.
        scope.ReorderableItem(reorderableState, key = item.uuid) { isDragging ->
            val elevation = animateDpAsState(if (isDragging) 4.dp else 0.dp, label = "")
            // A missing cover, name, artist or album falls back to an empty string.
            AudioFileItem(
                selectable = data.edit,
                showSort = true,
                selected = item.isSelected,
                cover = item.thumb ?: "",
                name = item.file_name ?: "",
                artistName = item.artist ?: "",
                album = item.album ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(elevation = elevation.value)
                    .clickable {
                        // 仅在编辑模式下切换选中状态
                        if (data.edit)
                        viewModel.toggleItemSelect(item)
                    },
                sortModifier = Modifier.draggableHandle()
            )
        }
    }
}
