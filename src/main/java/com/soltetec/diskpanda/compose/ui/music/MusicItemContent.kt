/*
 * Draws one music entry as an AudioFileItem row, picking the entry by index and turning each
 * missing text field into an empty string.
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

internal class MusicItemContent(private val items: List<MusicFileEntity>) {
    @Composable
    operator fun invoke(
          scope: LazyItemScope, i: Int
    ) {
        val item = items[i]
        val selected = item.isSelected
        // A missing thumbnail becomes an empty cover string.
        val artUri = item.thumb ?: ""
        // A null or blank title falls back to the file name, then to an empty string; for example,
        // title " " with fileName "a.mp3" shows "a.mp3".
        val title = item.title.let { if (it.isNullOrBlank()) item.fileName?:"" else it }
        val artist = item.artist ?: ""
        val album = item.album ?: ""
        AudioFileItem(
            selectable = false,
            selected = selected,
            cover = artUri,
            name = title,
            artistName = artist,
            album = album,
            modifier = Modifier.fillMaxWidth().padding(start = 0.dp, end = 16.dp))
    }
}
