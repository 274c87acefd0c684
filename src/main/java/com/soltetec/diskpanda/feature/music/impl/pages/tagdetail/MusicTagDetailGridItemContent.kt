/*
 * Renders one tag-detail grid entry as a MusicItem row. The entry at the given index is cast to
 * MusicTagDetailFileItem, its nullable fields become non-null display values, and its callbacks
 * are wired to the constructor's handlers. The caller shares items by index, so the index must be
 * in range and the element must be of that type, or the cast throws.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicItem

private class MusicTagDetailGridItemContent(
    private val items: List<Any>,
    private val moreClick: (MusicTagDetailFileItem) -> Unit,
    private val fileItemClick: (MusicTagDetailFileItem) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        val item = items[index] as MusicTagDetailFileItem
        // A null or blank title falls back to the file name, and if both are null the shown name
        // is empty.
        val musicTitle = item.title.orEmpty().ifBlank {
            item.fileName.orEmpty()
        }
        val musicFormatType = FileShareType.EMPTY
        val showCoverUri = item.thumb.orEmpty()
        val artstName = item.artist.orEmpty()
        val albumName = item.album.orEmpty()
        // Turns the zero-based grid index into a one-based track number, so index 0 is shown as 1.
        val musicIndex = index + 1
        val error = item.error == 1
        val isDownloaded = item.downloadStatus
        val playing = item.playing
        MusicItem(
            name = musicTitle,
            shareType = musicFormatType,
            poster = showCoverUri,
            artist = artstName,
            album = albumName,
            trackIndex = musicIndex,
            selected = error,
            downloadProgress = isDownloaded,
            moreClick = { moreClick(item) },
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = { moreClick(item) },
                    onClick = {
                        if (item.error != 1) {
                            fileItemClick(item)
                        }
                    },
                ),
            listSelecting = playing,
        )
    }
}
