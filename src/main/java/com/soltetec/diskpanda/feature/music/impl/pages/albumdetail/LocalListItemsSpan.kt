/*
 * Turns a span function of scope, index and item into one of scope and index alone, fetching the
 * item at that index from items; an index outside items throws IndexOutOfBoundsException before
 * span runs.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailFileItem

class LocalListItemsSpan(
    private val span: (LazyGridItemSpanScope, Int, MusicAlbumDetailFileItem) -> GridItemSpan,
    private val items: List<MusicAlbumDetailFileItem>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan {
        return span(p1, p2, items[p2])
    }

}
