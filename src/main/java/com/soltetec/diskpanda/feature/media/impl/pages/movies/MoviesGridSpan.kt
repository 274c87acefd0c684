/*
 * Turns a per-item span function into a per-index one: it looks up items[p2] and passes it,
 * together with the span scope p1, to span.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class MoviesGridSpan(
    private val span: (LazyGridItemSpanScope, Any) -> GridItemSpan,
    private val items: List<Any>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan = span(p1, items[p2])
}
