/*
 * Draws one list row of station files inside a lazy grid. It casts the element at the given index,
 * replaces null text fields with empty strings, and hands them to MusicItem along with click
 * actions bound to that item. The tap action drops items whose error is 1, but the more actions do
 * not, so a flagged row still offers its menu.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station

import androidx.compose.foundation.a0_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import c1.o2
import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem
import com.soltetec.diskpanda.feature.music.impl.composable.MusicItem

internal class MusicStationItemContent0(
    private val items: List<Any?>,
    private val moreClick: (MusicStationFileItem) -> Unit,
    private val fileItemClick: (MusicStationFileItem) -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // Throws ClassCastException if the element at this index is not a MusicStationFileItem.
        val item = items[index] as MusicStationFileItem
        var title = item.title ?: ""
        // A blank title falls back to the file name: a title of "  " with fileName "a.mp3" shows
        // "a.mp3".
        if (title.isBlank()) {
            title =
                item.fileName ?: ""
        }
        // Track numbers count from 1, so index 0 is shown as track 1.
        MusicItem(
            title = title,
            type = FileShareType.EMPTY,
            imageUrl = item.thumb ?: "",
            author = item.artist ?: "",
            album = item.album ?: "",
            trackNum = index + 1,
            isOfflineAuth = item.error == 1,
            downloadStatus = item.downloadStatus,
            isPlaying = item.playing,
            moreClick = MusicStationMoreClickB(moreClick, item),
            // Long press opens the more menu, a tap opens the file
            modifier =
                a0_2.n(
                    o2.f(Modifier, 1f),
                    false,
                    MusicStationMoreClickA(
                        moreClick,
                        item,
                    ),
                    MusicStationFileClickA(item, fileItemClick),
                    239,
                ),
        )
    }
}
