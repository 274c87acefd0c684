/*
 * Draws one lazy grid cell as a MusicThumbItem from items at the given index, with empty strings
 * in place of null text and playing passed as isPlaying. Each callback is wrapped in remember
 * keyed on the item and its callback, so recomposition keeps the same lambda until either one
 * changes.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicThumbItem

class MusicThumbItemGridContent(
    private val items: List<MusicNewAddHiResFileItem>,
    private val moreClick: (MusicNewAddHiResFileItem) -> Unit,
    private val fileItemClick: (MusicNewAddHiResFileItem) -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        val item = items[index]
        val title = item.title ?: ""
        // The name uses title unless it is null or blank, then falls back to fileName. position
        // counts from one, so index 0 shows 1.
        MusicThumbItem(
            name = title.takeIf { it.isNotBlank() } ?: item.fileName ?: "",
            shareType = FileShareType.EMPTY,
            poster = item.thumb ?: "",
            artist = item.artist ?: "",
            album = item.album ?: "",
            isPlaying = item.playing,
            position = index + 1,
            isCurrent = item.error == 1,
            moreClick = remember(moreClick, item) { { moreClick(item) } },
            itemClick = remember(item, fileItemClick) {
                {
                    // When error is 1, isCurrent is set and taps are ignored, but moreClick still
                    // fires.
                    if (item.error != 1) {
                        fileItemClick(item)
                    }
                }
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
