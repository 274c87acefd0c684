/*
 * Renders one lazy grid cell of the second item list as a MusicThumbItem, with null thumb, artist
 * and album replaced by empty strings. The more action calls moreClick. The tap handler calls
 * fileItemClick only when the item's error is not 1, and no long press is attached.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicThumbItem

internal class SecondItemsIndexedItemContent(
    private val items: List<MusicTopTracksFileItem>,
    private val moreClick: (MusicTopTracksFileItem) -> Unit,
    private val fileItemClick: (MusicTopTracksFileItem) -> Unit,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        with(scope) {
            val musicTopTracksFileItem = items[index]
            val fileName = musicTopTracksFileItem.title ?: ""
            // Uses fileName when title is null or blank, and an empty string when both are
            // missing; a null title with fileName "b.mp3" gives "b.mp3".
            val title = if (fileName.isBlank()) {
                musicTopTracksFileItem.fileName ?: ""
            } else {
                fileName
            }
            // Passes index + 1, so index 2 becomes 3, and true for the error flag only when error
            // equals 1.
            MusicThumbItem(
                title,
                FileShareType.EMPTY,
                musicTopTracksFileItem.thumb ?: "",
                musicTopTracksFileItem.artist ?: "",
                musicTopTracksFileItem.album ?: "",
                index + 1,
                musicTopTracksFileItem.error == 1,
                {
                    moreClick(musicTopTracksFileItem)
                },
                {
                    // Items with an error are not opened
                    if (musicTopTracksFileItem.error != 1) {
                        fileItemClick(musicTopTracksFileItem)
                    }
                },
                Modifier.fillMaxWidth(1f),
                musicTopTracksFileItem.playing,
            )
        }
    }
}
