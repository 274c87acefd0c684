/*
 * Draws one track row for a zero-based index into the captured item list. Nullable fields become
 * display strings, and taps and long presses go to the two callbacks. The index must lie inside
 * the list, because the item is read by plain indexing.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicItem

internal class MusicItemContent(
    private val items: List<MusicListDetailFileItem>,
    private val moreClick: (MusicListDetailFileItem) -> Unit,
    private val fileItemClick: (MusicListDetailFileItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // The title is used unless it is null or blank, so a title of only spaces falls back to
        // fileName, and "" is shown when both are null. trackIndex turns index 0 into 1.
        MusicItem(
            name = item.title?.takeIf { !it.isBlank() } ?: item.fileName ?: "",
            shareType = FileShareType.EMPTY,
            poster = item.thumb ?: "",
            artist = item.artist ?: "",
            album = item.album ?: "",
            trackIndex = index + 1,
            selected = item.error == 1,
            downloadProgress = item.downloadStatus,
            moreClick = { moreClick(item) },
            modifier = Modifier
                .fillMaxWidth(1f).combinedClickable(
                    onLongClick = { moreClick(item) },
                    onClick = {
                        if (item.error != 1) {
                            // A tap does nothing when error equals 1, but a long press still
                            // reaches moreClick.
                            fileItemClick(item)
                        }
                    }
                ),
            listSelecting = item.playing,
        )
    }
}
