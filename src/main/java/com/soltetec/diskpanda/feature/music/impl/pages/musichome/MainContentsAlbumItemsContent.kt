/*
 * Draws one album tile of the music home page for a list index, in the shape of a lazy-list item
 * content lambda. The indexed album fills a MusicAlbum and takes part in shared transitions. A
 * debounced tap passes the album's id and title to musicAlbumClick.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.MusicAlbum
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeAlbumItem

class MainContentsAlbumItemsContent(
    private val items: List<*>, // MusicHomeAlbumItem
    private val sharedScope: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val musicAlbumClick: (String, String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An element that is not an album throws ClassCastException, and an index past the end
        // throws IndexOutOfBoundsException.
        val item = items[index] as MusicHomeAlbumItem

        // songCount both picks the plural form and fills the format, so a count of 3 gives the
        // plural text with 3 in it. The cover is used only when customCover is exactly 1.
        MusicAlbum(
            poster = item.cover,
            name = item.title,
            desc = pluralStringResource(R.plurals.numberOfAudios, item.songCount, item.songCount),
            // Shared element keyed by the album id, shown on the music home page
            modifier = with(sharedScope) {
                // sharedElement and rememberSharedContentState are members of
                // SharedTransitionScope, so they must be called inside this with block.
                Modifier.width(150.dp).sharedElement(
                    rememberSharedContentState(
                        MusicHomeAlbumSharedElementKey(
                            item.id,
                            MusicHomeAlbumSharedElementFrom.MUSIC_HOME
                        )
                    ),
                    animatedVisibilityScope
                )
            }.debouncedClickable(onClick = { musicAlbumClick(item.id, item.title) }),
            useCover = item.customCover == 1,
            images = item.images
        )
    }
}
