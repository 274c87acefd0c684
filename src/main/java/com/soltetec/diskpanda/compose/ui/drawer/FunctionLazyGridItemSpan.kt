/*
 * Converts a span function that takes an item into the index-based form a lazy grid calls, passing
 * the span scope through unchanged and using items[index].
 */
package com.soltetec.diskpanda.compose.ui.drawer

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class FunctionLazyGridItemSpan(
    private val span: (LazyGridItemSpanScope, Any) -> GridItemSpan,
    private val items: List<Any>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * For example, index 2 calls span with the same scope and the third element; an index outside
     * the list throws.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
