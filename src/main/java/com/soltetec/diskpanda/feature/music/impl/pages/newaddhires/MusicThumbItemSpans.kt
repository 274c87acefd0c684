/*
 * Turns a span function that takes a scope, an index and its item into the index-based span lookup
 * a lazy grid expects.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem

class MusicThumbItemSpans(
    private val span: (LazyGridItemSpanScope, Int, MusicNewAddHiResFileItem) -> GridItemSpan,
    private val items: List<MusicNewAddHiResFileItem>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The parameter named span hides the property, so the label picks the stored function.
     */
    override fun invoke(span: LazyGridItemSpanScope, index: Int): GridItemSpan =
        this@MusicThumbItemSpans.span(span, index, items[index])
}
