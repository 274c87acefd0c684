/*
 * Renders one artist from a list as a 90 dp wide clickable item that takes part in a shared
 * element transition. invoke looks the artist up by index, keys its shared element on the artist
 * id with the music home origin, and hands cover, name and the combined modifier to ArtistsItem.
 * The click handler pairs artistClick with the item and is remembered across recompositions.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem

@OptIn(ExperimentalSharedTransitionApi::class)
internal class ArtistItemContent(
    private val items: List<MusicArtistListItem>,
    private val sharedScope: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val artistClick: (MusicArtistListItem) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException, so callers must pass a position
        // below items.size.
        val item = items[index]
        val cover = item.cover
        val name = item.name
        val key =
            MusicHomeArtistSharedElementKey(
                id = item.id,
                MusicHomeArtistSharedElementFrom.MUSIC_HOME
            )
        // The click wrapper is rebuilt only when the callback or item changes.
        val click = remember(artistClick, item) { ArtistItemClick(artistClick, item) }
        // sharedElement and rememberSharedContentState are members of SharedTransitionScope, which
        // is why they are called inside with(sharedScope).
        with(sharedScope) {
            val animatedModifier = Modifier
                .sharedElement(rememberSharedContentState(key), animatedVisibilityScope)
            val size = 90f
            val musicListSharedElementModifier = animatedModifier.width(size.dp)
            ArtistsItem(
                avatar = cover,
                name = name,
                modifier = musicListSharedElementModifier.clickable(onClick = click),
            )
        }
    }
}
