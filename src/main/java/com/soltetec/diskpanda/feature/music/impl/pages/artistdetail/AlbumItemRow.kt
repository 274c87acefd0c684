/*
 * Renders one album cell of a lazy list, picking the album by index from the held list and wiring
 * its click to the album click handler through a remembered AlbumClickAction.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumItem

private class AlbumItemRow(
    private val items: List<MusicArtistAlbumItem>,
    private val albumClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws, so the list this row serves must have the same size as
        // items.
        val item = items[index]
        // songCount is passed twice: once to choose the plural form and once as the format
        // argument, so 1 gives the singular text and 12 the plural.
        ArtistAlbumItem(
            item.cover,
            item.title,
            pluralStringResource(R.plurals.numberOfAudios, item.songCount, item.songCount),
            item.images,
            Modifier
                .width(150.dp)
                .debouncedClickable(
                    remember(albumClick, item) {
                        AlbumClickAction(
                            albumClick,
                            item
                        )
                    }
                )
        )
    }
}
