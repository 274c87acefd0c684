/*
 * Adapts a span function that also takes the entry into the grid's (scope, index) span callback by
 * looking up items[index] before delegating.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class LazyMusicNormalItemSpan<T>(val items:List<T?>,val span:((LazyGridItemSpanScope, Int, T?) -> GridItemSpan)): (LazyGridItemSpanScope, Int) -> GridItemSpan{
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The index must lie within items, or the lookup throws before span runs.
        return span(scope,index,items[index])
    }
}
