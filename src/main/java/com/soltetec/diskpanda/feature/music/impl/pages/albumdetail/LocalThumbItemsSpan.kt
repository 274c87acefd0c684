package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailFileItem

/**
 * Adapts a per-item span function to the index-only span lambda, used with the thumbnail
 * grid.
 */
class LocalThumbItemsSpan(
    private val span: (LazyGridItemSpanScope, Int, MusicAlbumDetailFileItem) -> GridItemSpan,
    private val items: List<MusicAlbumDetailFileItem>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan {
        // The grid's item count must equal items.size or this lookup throws.
        return span(p1, p2, items[p2])
    }

}
