/*
 * Draws one artist cell in a lazy row. It builds an animated modifier from a shared content state
 * keyed by artist id and the MUSIC_OFFLINE origin, then sizes it to 90 dp.
 * OfflineMusicHubArtistItem gets the cover, the name and a click that sends ArtistClicked.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicAction
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import sharedelement.createAnimatedModifier

internal class ArtistItemContent(
    private val thisWith: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val onAction: (OfflineMusicAction) -> Unit
) : @Composable (LazyItemScope, MusicArtistListItem) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, artist: MusicArtistListItem) {
        val cover = artist.cover
        val name = artist.name
        // size(90.dp) is chained after createAnimatedModifier, the reverse of the album cell where
        // size comes first. The key must equal the destination's key for the shared transition to
        // pair.
        val size = with(thisWith) {
            Modifier.createAnimatedModifier(
                sharedContentState = rememberSharedContentState(
                    key = OfflineMusicHubArtistSharedElementKey(
                        artistId = artist.id,
                        key = OfflineMusicHubArtistSharedElementFrom.MUSIC_OFFLINE
                    )
                ),
                animatedContentScope = animatedVisibilityScope
            ).size(90.dp)
        }
        OfflineMusicHubArtistItem(
            cover = cover,
            name = name,
            modifier = size.clickable(onClick = remember(onAction, artist) {
                ArtistClickLambda(onAction, artist)
            })
        )
    }
}
