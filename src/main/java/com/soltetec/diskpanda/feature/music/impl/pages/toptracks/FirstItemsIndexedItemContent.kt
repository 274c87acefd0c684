/*
 * Renders one lazy grid cell of the first item list: it picks the item by index, chooses a display
 * title and draws MusicTopTracksMusicItem with it. The more action and a long press both call
 * moreClick. A plain tap calls fileItemClick only for items whose error is not 1.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem

internal class FirstItemsIndexedItemContent(
    private val items: List<MusicTopTracksFileItem>,
    private val moreClick: (MusicTopTracksFileItem) -> Unit,
    private val fileItemClick: (MusicTopTracksFileItem) -> Unit,
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        with(scope) {
            val musicTopTracksFileItem = items[index]
            val fileName = musicTopTracksFileItem.title ?: ""
            // Falls back to fileName when title is null or blank, and to an empty string when both
            // are missing; a title of "  " with fileName "a.mp3" gives "a.mp3".
            val title = if (fileName.isBlank()) {
                musicTopTracksFileItem.fileName ?: ""
            } else {
                fileName
            }
            // Passes index + 1, so index 0 becomes 1, and passes true for the error flag only when
            // error equals 1.
            MusicTopTracksMusicItem(
                title,
                FileShareType.EMPTY,
                musicTopTracksFileItem.thumb,
                musicTopTracksFileItem.artist,
                musicTopTracksFileItem.album,
                index + 1,
                musicTopTracksFileItem.error == 1,
                musicTopTracksFileItem.downloadStatus,
                {
                    moreClick(musicTopTracksFileItem)
                },
                Modifier
                    .fillMaxWidth(1f)
                    .combinedClickable(
                        onLongClick = {
                            moreClick(musicTopTracksFileItem)
                        }) {
                        // Items with an error are not opened
                        if (musicTopTracksFileItem.error != 1) {
                            fileItemClick(musicTopTracksFileItem)
                        }
                    },
                musicTopTracksFileItem.playing,
            )
        }
    }
}
