/*
 * Draws one file tile of a lazy list. The index selects a FilePreviewModel, whose nullable fields
 * become non-null display values passed to HomeNormalFileItem. Taps go through a remembered
 * ShareFileClick, which hands the item and shareFiles to onClick.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.isMediaComplete

/**
 * items and the index must match the lazy list's count, since items[index] throws outside its
 * bounds.
 */
class ShareFileItemContent(
    private val items: List<FilePreviewModel>,
    private val onClick: (FilePreviewModel,List<FilePreviewModel>) -> Unit,
    private val shareFiles: List<FilePreviewModel>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val fileName = item.file_name ?: ""
        val type = item.toShareType()
        val isDir = item.is_dir == 1
        val thumb = item.thumb ?: ""
        // Integer flags become booleans. showCustomThumb counts only when it is exactly 1, while
        // is_music_list is true for any value other than -1.
        val showCustomThumb = item.showCustomThumb == 1
        val isMusicList = item.is_music_list != -1
        val isMediaComplete = item.isMediaComplete
        val percentFormat = item.percentFormat ?: ""
        // The tile is fixed at 107dp square before the aspect-ratio step, and clickable is chained
        // after it, so the whole square takes the tap.
        val modifier = Modifier
            .size(107.dp)
            .aspectRatio(1f)
        HomeNormalFileItem(
            filename = fileName,
            fileShareType = type,
            isDir = isDir,
            thumb = thumb,
            isChecked = showCustomThumb,
            mIsDownloaded = isMusicList,
            mIsLoading = isMediaComplete,
            progressPercent = percentFormat,
            modifier = modifier.clickable(
                onClick = remember(onClick,item,shareFiles) {
                    ShareFileClick(onClick,item,shareFiles)
                }
            )
        )
    }
}
