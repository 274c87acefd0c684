/*
 * Gives the thumbnail grid a (scope, index) span function by reading the item from the captured
 * list and calling the item-aware function.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem

internal class MusicThumbItemSpan(
    private val items: List<MusicListDetailFileItem>,
    private val span: (LazyGridItemSpanScope, Int, MusicListDetailFileItem) -> GridItemSpan
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The index has to be valid for the same list that the grid's item count came from.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, index, items[index])
}
