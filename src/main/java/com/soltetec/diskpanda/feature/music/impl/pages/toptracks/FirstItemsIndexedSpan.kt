/*
 * Adapts a span function that also takes the item to the grid's two-argument span signature,
 * looking up the item by index in the held list.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem

internal class FirstItemsIndexedSpan(
    private val span: (LazyGridItemSpanScope, Int, MusicTopTracksFileItem) -> GridItemSpan,
    private val items: List<MusicTopTracksFileItem>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * An index outside items throws before span runs.
     */
    override operator fun invoke(lazyGridItemSpanScope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(lazyGridItemSpanScope, index, items[index])
}
