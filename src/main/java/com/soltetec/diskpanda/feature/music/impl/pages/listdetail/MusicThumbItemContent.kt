/*
 * Draws one thumbnail cell for a zero-based index into the captured item list. Nullable fields
 * become display strings, and the more button and taps go to the callbacks. No long press is
 * attached here, unlike the row form.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicThumbItem

internal class MusicThumbItemContent(
    private val items: List<MusicListDetailFileItem>,
    private val moreClick: (MusicListDetailFileItem) -> Unit,
    private val fileItemClick: (MusicListDetailFileItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // The name falls back from a null or blank title to fileName and then to "". position
        // turns index 0 into 1.
        MusicThumbItem(
            isPlaying = item.playing,
            name = item.title?.takeIf { !it.isBlank() } ?: item.fileName ?: "",
            shareType = FileShareType.EMPTY,
            poster = item.thumb ?: "",
            artist = item.artist ?: "",
            album = item.album ?: "",
            position = index + 1,
            isCurrent = item.error == 1,
            moreClick = { moreClick(item) },
            modifier = Modifier.fillMaxWidth(1f),
            itemClick = {
                if (item.error != 1) {
                    // An item whose error equals 1 is marked as current and ignores taps.
                    fileItemClick(item)
                }
            }
        )
    }
}
