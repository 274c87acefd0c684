/*
 * Renders one tag-detail grid entry as a MusicThumbItem. It reads the same fields as the MusicItem
 * variant, but passes a one-based position and routes the tap through itemClick rather than a
 * clickable modifier.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicThumbItem

private class MusicTagDetailListItemContent(
    private val items: List<Any>,
    private val moreClick: (MusicTagDetailFileItem) -> Unit,
    private val fileItemClick: (MusicTagDetailFileItem) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // Throws if the element at index is not a MusicTagDetailFileItem.
        val item = items[index] as MusicTagDetailFileItem
        // The file name is used when the title is null or blank.
        val musicTitle = item.title.orEmpty().ifBlank {
            item.fileName.orEmpty()
        }
        val musicFormatType = FileShareType.EMPTY
        val showCoverUri = item.thumb.orEmpty()
        val artstName = item.artist.orEmpty()
        val albumName = item.album.orEmpty()
        val playingStaus = item.playing
        // A zero-based index of 2 is shown as position 3.
        val musicIndex = index + 1
        val error = item.error == 1
        MusicThumbItem(
            name = musicTitle,
            shareType = musicFormatType,
            poster = showCoverUri,
            artist = artstName,
            album = albumName,
            position = musicIndex,
            isCurrent = error,
            moreClick = {
                moreClick(item)
            },
            itemClick = {
                if (item.error != 1) {
                    fileItemClick(item)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            isPlaying = playingStaus,
        )
    }
}
