/*
 * Renders one book-file cell for a given index: it reads the FilePreviewModel at that index, turns
 * its nullable and integer-coded fields into plain values, and passes them with a fixed-size
 * clickable modifier to HomeNormalFileItem.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.isMediaComplete

class HomeBookFilesItemContent(
    private val items: List<FilePreviewModel>,
    private val onClick: (FilePreviewModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val item = items[i]
        val name = item.file_name ?: ""
        val shareType = item.toShareType()
        // Only 1 marks a folder; 0 or any other value is treated as a file.
        val isDir = item.is_dir == 1
        val thumb = item.thumb ?: ""
        val showCustomThumb = item.showCustomThumb == 1
        // Every value except -1 counts as having child entries, so 0 gives true.
        val hasChildrenDir = item.is_music_list != -1
        val isMediaComplete = item.isMediaComplete
        val progressText = item.percentFormat ?: ""
        // The cell is a fixed 90 by 107 dp, and a click anywhere in it calls onClick with this
        // item.
        val itemModifier = Modifier
            .width(90.dp)
            .height(107.dp)
            .clickable { onClick(item) }
        HomeNormalFileItem(
            name,
            shareType,
            isDir,
            thumb,
            showCustomThumb,
            hasChildrenDir,
            isMediaComplete,
            progressText,
            itemModifier,
        )
    }
}
