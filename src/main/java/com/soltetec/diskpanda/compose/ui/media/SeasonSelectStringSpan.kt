/*
 * Turns a per-item span lambda into the index-based span function a lazy grid expects, running it
 * in the grid's span scope on items[p2].
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SeasonSelectStringSpan(
    private val span: LazyGridItemSpanScope.(Any?) -> GridItemSpan,
    private val items: List<*>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan =
        span.invoke(p1, items[p2])
}
