/*
 * Renders one playlist from a list as a 130 dp wide card that joins a shared element transition
 * and responds to debounced clicks. invoke reads the item at the index and derives the cover, the
 * tag flag and a pluralised track count. It keys the shared element on the playlist id with the
 * music home origin and hands all of it to MusicHomePlaylistItem.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeListItem
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementKey

@OptIn(ExperimentalSharedTransitionApi::class)
internal class PlaylistItemContent(
    private val items: List<MusicHomeListItem>,
    private val sharedScope: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val musicListClick: (MusicHomeListItem, MusicListSharedElementFrom) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The stored cover is used only when customCover equals 1; for any other value, such as 0,
        // the thumb is an empty string.
        val cover = if (item.customCover == 1) item.cover else ""
        val images = item.images
        val name = item.name
        val customCover = item.customCover == 1
        // musicCount both picks the plural form and fills the format argument, so counts of 1 and
        // of 5 may select different plural entries.
        val countString = pluralStringResource(R.plurals.numberOfAudios, item.musicCount, item.musicCount)
        val size = 130f

        val musicListSharedElementKey = MusicListSharedElementKey(
            id = item.id,
            from = MusicListSharedElementFrom.MUSIC_HOME
        )
        // The click wrapper is remembered and rebuilt only when the callback or item changes.
        val click = remember(musicListClick, item) { MusicListItemClick(musicListClick, item) }
        with(sharedScope) {
            // Width precedes sharedElement here, the reverse of the artist item; swapping them
            // changes which modifier is measured under the fixed width.
            val animatedModifier = Modifier
                .width(size.dp)
                .sharedElement(rememberSharedContentState(musicListSharedElementKey), animatedVisibilityScope)
            MusicHomePlaylistItem(
                thumb = cover,
                list = images,
                showTag = customCover,
                title = name,
                subtitle = countString,
                modifier = animatedModifier.debouncedClickable(
                    onClick = click,
                ),
            )
        }
    }
}
