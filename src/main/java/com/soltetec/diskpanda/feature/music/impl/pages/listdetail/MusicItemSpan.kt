/*
 * Turns a span function that also needs the item into the (scope, index) form by reading the item
 * from the captured list.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem

internal class MusicItemSpan(
    private val items: List<MusicListDetailFileItem>,
    private val span: (LazyGridItemSpanScope, Int, MusicListDetailFileItem) -> GridItemSpan
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The width is whatever the supplied function returns; scope is passed through unchanged.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, index, items[index])
}
