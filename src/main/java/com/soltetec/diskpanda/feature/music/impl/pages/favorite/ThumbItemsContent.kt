/*
 * Renders one thumbnail-style cell of the favorites grid for a given index, using the same field
 * mapping as the list-style row. Unlike the list row, it hands both clicks to MusicThumbItem as
 * callbacks instead of using a clickable modifier. A tap reaches fileItemClick only when the
 * item's error is not 1, and the more action always reports the item.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicThumbItem

class ThumbItemsContent(
    private val items: List<MusicFavoriteFileItem>,
    private val moreClick: (MusicFavoriteFileItem) -> Unit,
    private val fileItemClick: (MusicFavoriteFileItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // Uses fileName when title is null or blank, and an empty string when both are missing.
        val title = if (item.title.isNullOrBlank()) item.fileName ?: "" else item.title ?: ""
        val type = FileShareType.EMPTY
        val image = item.thumb ?: ""
        val artistName = item.artist ?: ""
        val albumName = item.album ?: ""
        val playing = item.playing
        // Position is one-based: index 4 shows as 5.
        val itemIndex = index + 1
        val isError = item.error == 1

        val modifier = Modifier
            .fillMaxWidth()
        MusicThumbItem(
            name = title,
            shareType = type,
            poster = image,
            artist = artistName,
            album = albumName,
            position = itemIndex,
            isCurrent = isError,
            moreClick = {
                moreClick(item)
            },
            itemClick = {
                if (item.error != 1) {
                    fileItemClick(item)
                }

            },
            modifier = modifier,
            isPlaying = playing
        )
    }
}
