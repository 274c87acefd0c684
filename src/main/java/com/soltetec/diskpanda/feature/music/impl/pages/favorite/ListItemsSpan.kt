/*
 * Adapts a span function that takes a scope, an index and an item to the scope-and-index form a
 * lazy grid uses. It fetches the item from the held list, and an out-of-range index throws.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem

class ListItemsSpan(
    private val span: (LazyGridItemSpanScope, index: Int, item: MusicFavoriteFileItem) -> GridItemSpan,
    private val items: List<MusicFavoriteFileItem>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, index, items[index])
    }
}
