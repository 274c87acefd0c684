/*
 * Renders one album of a lazy grid as a remote cover image that fills the cell width, and passes
 * that album to albumItemClick through a debounced click.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.music.MusicAlbum
import com.soltetec.diskpanda.core.ui.debouncedClickable

class SearchAlbumContentItem(
    private val items: List<MusicAlbum>,
    private val albumItemClick: (MusicAlbum) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must lie within items, so the grid's item count has to match items.size or this
        // throws IndexOutOfBoundsException.
        val item = items[index]
        // aspectRatio 1.0f makes the height equal the width, so each cover is square.
        RemoteImage(item.cover, Modifier.fillMaxWidth()
            .aspectRatio(1.0f)
            .debouncedClickable(onClick = {
                albumItemClick.invoke(item)
            }))
    }
}
