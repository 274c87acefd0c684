/*
 * Turns the three-argument span function into a scope-and-index callback by fetching the element
 * at index from items and passing it along; bad indexes throw.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class MusicStationItemSpan1(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : (
    LazyGridItemSpanScope,
    Int,
) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan = span(scope, index, items[index])
}
