/*
 * Builds the artist avatars of a horizontal lazy list on the offline music screen, in the same way
 * as the album row. An instance is passed to a lazy row as a function of its scope and adds one
 * avatar item per artist. Each avatar joins a shared-bounds transition keyed by artist id and the
 * MUSIC_OFFLINE origin. Taps are reported through the action callback.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.ArtistsItem
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicArtistSharedElementKey

/**
 * Expects item to be the MusicArtists case; any other case makes the cast in invoke throw.
 */
class ArtistsLazyRowContent(
    private val item: BaseOfflineMusicItem,
    private val sharedTransitionScope: SharedTransitionScope,
    private val onAction: (OfflineMusicAction) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) = with(scope) {
        items(
            items = (item as BaseOfflineMusicItem.MusicArtists).artists,
            contentType = { null }
        ) {
            ArtistsItem(
                avatar = it.cover,
                name = it.name,
                modifier = Modifier
                    .run {
                        // sharedBounds is applied before width(90.dp), so the shared element is
                        // measured through the width constraint that follows it.
                        with(sharedTransitionScope) {
                            sharedBounds(
                                sharedContentState = rememberSharedContentState(
                                    key = MusicArtistSharedElementKey(
                                        id = it.id.toString(),
                                        from = MusicArtistSharedElementFrom.MUSIC_OFFLINE,
                                    ),
                                ),
                                animatedVisibilityScope = RouteBuilder.animatedVisibilityScope(),
                            )
                        }
                    }
                    .width(90.dp)
                    .run {
                        // This uses plain clickable, not the debounced click of the album row, so
                        // quick repeated taps each send ArtistClicked. The lambda is remembered
                        // per onAction and artist.
                        clickable(
                            onClick = remember(onAction, it) {
                                {
                                    onAction(OfflineMusicAction.ArtistClicked(it))
                                }
                            }
                        )
                    }
            )
        }
    }
}
