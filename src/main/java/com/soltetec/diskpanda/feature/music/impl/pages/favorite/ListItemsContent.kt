/*
 * Renders one list-style row of the favorites grid, chosen by index from the held item list. The
 * invoke operator matches the grid's per-item content lambda, so the grid calls it once for each
 * visible index. It turns the item's nullable fields into non-null values and passes them to
 * MusicItem. A long press and the more button both report the item through moreClick.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicItem

@OptIn(ExperimentalFoundationApi::class)
class ListItemsContent(
    private val items: List<MusicFavoriteFileItem>,
    private val moreClick: (MusicFavoriteFileItem) -> Unit,
    private val fileItemClick: (MusicFavoriteFileItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // Falls back to fileName when title is null or blank: title "  " with fileName "a.mp3"
        // shows "a.mp3". If both are missing, the title is empty.
        val title = if (item.title.isNullOrBlank()) item.fileName ?: "" else item.title ?: ""
        val type = FileShareType.EMPTY
        val image = item.thumb ?: ""
        val artistName = item.artist ?: ""
        val albumName = item.album ?: ""
        // Track numbers are one-based, so index 0 shows as 1.
        val itemIndex = index + 1
        val isError = item.error == 1
        val downloadStatus = item.downloadStatus
        val playing = item.playing

        val modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClick = {
                    moreClick(item)
                },
                onClick = {
                    if (item.error != 1) {
                        fileItemClick(item)
                    }
                }
            )
        MusicItem(
            name = title,
            shareType = type,
            poster = image,
            artist = artistName,
            album = albumName,
            trackIndex = itemIndex,
            selected = isError,
            downloadProgress = downloadStatus,
            moreClick = {
                moreClick(item)
            },
            modifier = modifier,
            listSelecting = playing
        )
    }
}
