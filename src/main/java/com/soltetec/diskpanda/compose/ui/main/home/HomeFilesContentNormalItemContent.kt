/*
 * Renders one normal file tile for a given index: it reads the FilePreviewModel at that index,
 * maps its nullable and integer-coded fields to plain values, and hands them with a square,
 * rounded, clickable modifier to HomeNormalFileItem.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.isMediaComplete

class HomeFilesContentNormalItemContent(
    private val items: List<FilePreviewModel>,
    private val onClick: (FilePreviewModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val item = items[i]
        val name = item.file_name ?: ""
        val shareType = item.toShareType()
        // Only 1 marks a folder; any other value is treated as a file.
        val isDir = item.is_dir == 1
        val thumb = item.thumb ?: ""
        val showCustomThumb = item.showCustomThumb == 1
        // Every value except -1 counts as having child entries.
        val hasChildrenDir = item.is_music_list != -1
        val isMediaComplete = item.isMediaComplete
        val progressText = item.percentFormat ?: ""
        val sizeDp = 107.dp
        // The tile is a 107 dp square clipped to the theme's medium shape; clip comes before
        // clickable, so the press ripple is drawn inside the rounded corners.
        val modifier = Modifier
            .size(sizeDp)
            .aspectRatio(1F)
            .clip(MaterialTheme.shapes.medium)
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
            modifier
        )
    }
}
