/*
 * Maps a grid index to its minute value and asks span for that value's GridItemSpan, so span rules
 * can be written per value.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class HideFileTimePickGridSpan(
    private val span: Function2<LazyGridItemSpanScope, Int, GridItemSpan>,
    private val items: List<Int>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, items[index])
}
