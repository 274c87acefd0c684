/*
 * Renders one thumbnail cell of a lazy music grid. It reads the model at the index, turns its
 * nullable fields into display values and passes them to MusicThumbItem with the click callbacks.
 * Both the whole-row click and the separate item click skip models whose error flag is 1, and the
 * scope parameter is unused.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.compose.util.toShareType
import com.soltetec.diskpanda.model.FilePreviewModel

class MusicThumbItemContent(
    private val items: List<FilePreviewModel>,
    private val moreClick: (FilePreviewModel) -> Unit,
    private val fileItemClick: (FilePreviewModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val model = items[index]
        // A blank or null title falls back to file_name, then to an empty string.
        val displayName = model.title?.takeUnless { it.isBlank() } ?: model.file_name ?: ""
        val shareType = model.toShareType()
        val thumb = model.thumb ?: ""
        val artist = model.artist ?: ""
        val album = model.album ?: ""
        // Positions are one-based, so index 4 shows as 5.
        val rowNo = index + 1
        val hasError = model.error == 1
        val onMoreClick = { moreClick(model) }
        // Items with an error are not opened.
        val onItemClick = {
            if (model.error != 1) fileItemClick(model)
        }
        val onRowClick = {
            if (model.error != 1) fileItemClick(model)
        }
        val modifier = Modifier
            .fillMaxWidth()
            .debouncedClickable { onRowClick.invoke() }
        MusicThumbItem(
            displayName,
            shareType,
            thumb,
            artist,
            album,
            rowNo,
            hasError,
            onMoreClick,
            onItemClick,
            modifier
        )
    }
}
