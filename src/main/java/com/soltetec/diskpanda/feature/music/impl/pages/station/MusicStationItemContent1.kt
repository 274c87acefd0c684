/*
 * Draws one thumbnail tile of station files in a lazy grid. The element at the index is cast, its
 * title falls back to fileName when blank, and null fields become empty strings. MusicThumbItem
 * receives click actions that are bound to this item.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import c1.o2
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicThumbItem

internal class MusicStationItemContent1(
    private val items: List<Any?>,
    private val moreClick: (MusicStationFileItem) -> Unit,
    private val fileItemClick: (MusicStationFileItem) -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // Throws ClassCastException if the element is not a MusicStationFileItem.
        val item = items[index] as MusicStationFileItem
        var title = item.title ?: ""
        if (title.isBlank()) {
            title =
                item.fileName ?: ""
        }
        // Unlike the list row, the tap goes through the click parameter and no download status is
        // passed. trackNum is index plus 1, and a tap is ignored when error is 1.
        MusicThumbItem(
            title = title,
            type = FileShareType.EMPTY,
            imageUrl = item.thumb ?: "",
            author = item.artist ?: "",
            album = item.album ?: "",
            isPlaying = item.playing,
            trackNum = index + 1,
            isOfflineAuth = item.error == 1,
            moreClick = MusicStationMoreClickC(moreClick, item),
            click = MusicStationFileClickB(item, fileItemClick),
            modifier = o2.f(Modifier, 1f),
        )
    }
}
