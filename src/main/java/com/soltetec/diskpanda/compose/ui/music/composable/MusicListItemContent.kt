/*
 * Renders one row of a lazy grid of music files. It reads the model at the given index, turns its
 * nullable fields into plain display values and passes them to MusicItem with the click callbacks.
 * A row click skips models whose error flag is 1, and the scope parameter is not used.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.FilePreviewModel

class MusicListItemContent(
    private val items: List<FilePreviewModel>,
    private val moreClick: (FilePreviewModel) -> Unit,
    private val fileItemClick: (FilePreviewModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val model = items[index]
        // A blank or null title falls back to file_name, then to an empty string; for example
        // title "  " with file_name "a.mp3" shows "a.mp3".
        val displayName = model.title?.takeUnless { it.isBlank() } ?: model.file_name ?: ""
        val shareType = model.toShareType()
        val thumb = model.thumb ?: ""
        val artist = model.artist ?: ""
        val album = model.album ?: ""
        // Row numbers are one-based, so index 0 shows as 1.
        val rowNo = index + 1
        val hasError = model.error == 1
        val downloadStatus = model.downloadStatus
        val onMoreClick = { moreClick(model) }
        // Items with an error are not opened.
        val onItemClick = {
            if (model.error != 1) fileItemClick(model)
        }
        val modifier = Modifier
            .fillMaxWidth()
            .debouncedClickable { onItemClick.invoke() }
        MusicItem(
            displayName,
            shareType,
            thumb,
            artist,
            album,
            rowNo,
            hasError,
            downloadStatus,
            onMoreClick,
            modifier
        )
    }
}
