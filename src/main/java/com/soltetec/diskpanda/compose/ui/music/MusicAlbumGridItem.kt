/*
 * Builds one lazy-grid album cell by its position in a list. The class holds the albums, the
 * artist name, the shared-transition scope and the click callback. invoke takes the album at the
 * given index and passes its cover, title, subtitle and images to MusicAlbum. It also attaches a
 * shared-bounds modifier and a debounced click that hands that album to the callback.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import com.android.resources.R
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.common.composables.MusicAlbum
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementFrom
import com.soltetec.diskpanda.compose.util.MusicAlbumSharedElementKey
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity

@OptIn(
    ExperimentalSharedTransitionApi::class
)
internal class MusicAlbumGridItem(
    private val items: List<MusicAlbumEntity>,
    private val artistName: String,
    private val sharedTransitionScope: SharedTransitionScope,
    private val itemClick: (MusicAlbumEntity) -> Unit
) {

    // Grid cell showing one album of the artist, shared with the album detail screen
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items, or the list access throws.
        val item = items[index]
        // The song count is passed twice: once to pick the plural form and once as the format
        // argument, so 1 and 12 each get matching wording.
        MusicAlbum(
            item.cover,
            item.title,
            "$artistName · ${pluralStringResource(R.plurals.numberOfAudios, item.songCount, item.songCount)}",
            with(sharedTransitionScope) {
                // The key pairs the album id with the artist-list origin, and the destination must
                // use an equal key for the bounds to animate.
                Modifier
                    .sharedBounds(
                        sharedContentState = rememberSharedContentState(
                            key =
                                MusicAlbumSharedElementKey(
                                    item.id.toString(),
                                    MusicAlbumSharedElementFrom.ARTIST_ALBUM_LIST
                                )
                        ),
                        animatedVisibilityScope = RouteBuilder.animatedVisibilityScope()
                    )
            }
                .fillMaxWidth()
                .debouncedClickable(
                    onClick =
                        remember(itemClick, item) {
                            { itemClick(item) }
                        }
                ),
            list = item.images
        )
    }
}
