/*
 * Draws the music file at a given position as a non-selectable audio row with no sort control, and
 * passes an empty string for any missing cover, artist or album.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.ui.music.composable.AudioFileItem
import com.soltetec.diskpanda.db.entity.MusicFileEntity

class ReplaceMusicInfoItemContent(val items: List<MusicFileEntity>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Reads by position, so index must lie within items, and an out-of-range index throws.
        val item = items[index]
        // The title is used unless it is null or blank, in which case the file name is shown
        // instead, and the selected flag is still passed on even though selection is off.
        AudioFileItem(
            selectable = false,
            selected = item.isSelected,
            cover = item.thumb ?: "",
            name = if (item.title.isNullOrBlank()) item.fileName ?: "" else item.title ?: "",
            artistName = item.artist ?: "",
            album = item.album ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp),
            showSort = false,
        )
    }

}
