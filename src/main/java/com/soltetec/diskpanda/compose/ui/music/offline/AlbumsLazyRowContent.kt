/*
 * Builds the album cards of a horizontal lazy list on the offline music screen. An instance is
 * used as a function from a lazy list scope, so the caller hands it to a lazy row and each call
 * adds one card per album. Each card shows the cover, title and song count. It also joins a
 * shared-bounds transition keyed by album id and reports taps to the action callback.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.common.composables.MusicAlbum
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable

/**
 * Expects item to be the MusicAlbums case; any other case makes the cast in invoke throw when the
 * row is built.
 */
class AlbumsLazyRowContent(
    private val item: BaseOfflineMusicItem,
    private val sharedTransitionScope: SharedTransitionScope,
    private val onAction: (OfflineMusicAction) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) = with(scope) {
        items(
            items = (item as BaseOfflineMusicItem.MusicAlbums).albums,
            contentType = { null }
        ) {
            // Each entry wraps the album together with the images passed to MusicAlbum as its
            // list.
            val album = it.album

            MusicAlbum(
                poster = album.cover,
                name = album.title,
                desc = pluralStringResource(
                    id = com.android.resources.R.plurals.numberOfAudios,
                    count = album.songCount,
                    album.songCount,
                ),
                modifier = Modifier
                    .width(150.dp)
                    .run {
                        // The key pairs the album id with the MUSIC_OFFLINE origin, so the card
                        // animates only into a destination that uses the same id and origin.
                        with(sharedTransitionScope) {
                            sharedBounds(
                                sharedContentState = rememberSharedContentState(
                                    key = MusicAlbumSharedElementKey(
                                        id = album.id.toString(),
                                        from = MusicAlbumSharedElementFrom.MUSIC_OFFLINE,
                                    )
                                ),
                                animatedVisibilityScope = RouteBuilder.animatedVisibilityScope(),
                            )
                        }
                    }
                    .debouncedClickable(
                        onClick = remember(onAction, album) {
                            {
                                // remember keyed on onAction and album keeps the same click lambda
                                // across recompositions until one of them changes.
                                onAction(OfflineMusicAction.AlbumClicked(album))
                            }
                        }
                    ),
                blur = true,
                list = it.images,
            )
        }
    }
}
