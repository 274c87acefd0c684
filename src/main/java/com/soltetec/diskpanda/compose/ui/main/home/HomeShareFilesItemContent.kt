/*
 * Renders one cell of a lazy list of shared files from its index. It reads the FilePreviewModel at
 * that position and turns its nullable text and integer flag fields into plain strings and
 * booleans. These go to HomeNormalFileItem inside a clickable 107 dp square. The click handler is
 * built from the caller's callback, the item and both share lists, and is remembered so
 * recompositions with the same inputs reuse one instance.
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

class HomeShareFilesItemContent(
    private val items: List<FilePreviewModel>,
    private val onClick: (FilePreviewModel, List<FilePreviewModel>) -> Unit,
    private val myShareFiles: List<FilePreviewModel>,
    private val shareFiles: List<FilePreviewModel>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, because an out-of-range index throws instead of drawing
        // an empty cell.
        val item = items[index]
        val navParam = item.file_name.orEmpty()
        val purePercent = item.percentFormat.orEmpty()
        val fileShareType = item.toShareType()
        // Only exactly 1 counts as a directory; 0, 2 or any other value gives false.
        val isDir = item.is_dir == 1
        val url = item.thumb.orEmpty()
        val showCustom = item.showCustomThumb == 1
        // Every value except -1, including 0, yields true.
        val hasMusicList = item.is_music_list != -1
        val isTranscode = item.isMediaComplete
        val modifier = Modifier
            .size(107.dp)
            .aspectRatio(1f)
        val onClick = remember(onClick, item, myShareFiles, shareFiles) {
            HomeShareFilesClick(onClick, item, myShareFiles, shareFiles)
        }
        HomeNormalFileItem(
            filename = navParam,
            fileShareType = fileShareType,
            isDir = isDir,
            thumb = url,
            isChecked = showCustom,
            mIsDownloaded = hasMusicList,
            mIsLoading = isTranscode,
            progressPercent = purePercent,
            modifier = modifier.clickable(onClick = onClick)
        )
    }
}
