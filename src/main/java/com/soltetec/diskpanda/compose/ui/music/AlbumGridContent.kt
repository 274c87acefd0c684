/*
 * Draws one album cell of a lazy layout from an index into a list of albums with their images. The
 * cell is a fixed-width album card that takes part in shared-element transitions, and tapping it
 * hands the album entity to the supplied callback. The list and the callback are fixed when the
 * object is built, and each call only reads the entry at the given index.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.common.composables.MusicAlbum
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumWithImages

class AlbumGridContent(
    private val items: List<MusicAlbumWithImages?>,
    private val sharedTransitionScope: SharedTransitionScope,
    private val albumClick: (MusicAlbumEntity) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast to a non-null type throws if the entry at this index is null, so callers must
        // only pass indices of albums that are present.
        val item = items[index] as MusicAlbumWithImages
        val album = item.album
        // The song count is passed twice: once to pick the plural form and once as the number
        // shown, so a count of 1 uses the singular form and 12 uses the plural.
        MusicAlbum(
            poster = album.cover,
            name = album.title,
            desc = pluralStringResource(
                R.plurals.numberOfAudios,
                album.songCount,
                album.songCount
            ),
            modifier = with(sharedTransitionScope) {
                // The shared key joins the album id with the ARTIST_ALBUM_LIST origin, so this
                // card only animates to or from an element that uses the same id and origin.
                Modifier
                    .width(150.dp)
                    .sharedBounds(
                        sharedContentState = rememberSharedContentState(
                            key = MusicAlbumSharedElementKey(
                                album.id.toString(),
                                MusicAlbumSharedElementFrom.ARTIST_ALBUM_LIST,
                            )
                        ),
                        animatedVisibilityScope = RouteBuilder.animatedVisibilityScope()
                    )
            }.debouncedClickable(onClick = AlbumClickAction(albumClick, album)),
            blur = true,
            list = item.images
        )
    }
}
