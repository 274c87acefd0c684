/*
 * Draws one lazy grid cell by reading items at the given index and passing its fields to
 * MusicItem, with empty strings in place of null text. The more button and a long press both call
 * moreClick, and a tap calls fileItemClick. Each callback is wrapped in remember keyed on the item
 * and its callback, so recomposition keeps the same lambda until either one changes.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicItem

class MusicItemGridContent(
    private val items: List<MusicNewAddHiResFileItem>,
    private val moreClick: (MusicNewAddHiResFileItem) -> Unit,
    private val fileItemClick: (MusicNewAddHiResFileItem) -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        val item = items[index]
        val title = item.title ?: ""
        // The name uses title unless it is null or blank, so title "  " with fileName "a.flac"
        // shows "a.flac". trackIndex counts from one, so index 0 shows 1.
        MusicItem(
            name = title.takeIf { it.isNotBlank() } ?: item.fileName ?: "",
            shareType = FileShareType.EMPTY,
            poster = item.thumb ?: "",
            artist = item.artist ?: "",
            album = item.album ?: "",
            trackIndex = index + 1,
            selected = item.error == 1,
            downloadProgress = item.downloadStatus,
            moreClick = remember(moreClick, item) { { moreClick(item) } },
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = remember(moreClick, item) { { moreClick(item) } },
                    onClick = remember(item, fileItemClick) {
                        {
                            // When error is 1, the row is marked selected and taps are ignored,
                            // but long presses still reach moreClick.
                            if (item.error != 1) {
                                fileItemClick(item)
                            }
                        }
                    },
                ),
            listSelecting = item.playing,
        )
    }
}
