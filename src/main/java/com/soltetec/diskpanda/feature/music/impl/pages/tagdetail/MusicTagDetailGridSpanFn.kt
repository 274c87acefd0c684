/*
 * Adapts a span lambda that also needs the item into the grid's two-argument span callback. It
 * fetches the item from items by index, which must be in range.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class MusicTagDetailGridSpanFn(
    private val span: (LazyGridItemSpanScope, Int, Any) -> GridItemSpan,
    private val items: List<Any>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, index, items[index])
}
