/*
 * Renders one lazy-list cell as a group of music files, handing the sublist at the given index and
 * both click handlers to MultiMusicItemContent.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistFileItem

private class MultiMusicItemRow(
    private val items: List<List<MusicArtistFileItem>>,
    private val fileClick: ((Any?) -> Unit),
    private val moreClick: ((Any?) -> Unit),
    private val musicItemWidth: Dp
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The width comes from musicItemWidth instead of a fixed value, so the caller decides how
        // wide each group is.
        MultiMusicItemContent(
            items[index],
            fileClick,
            moreClick,
            Modifier.width(musicItemWidth)
        )
    }
}
