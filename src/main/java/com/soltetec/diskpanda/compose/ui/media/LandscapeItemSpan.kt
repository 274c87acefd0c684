/*
 * Maps a grid index to its FilePreviewModel and lets the wrapped function decide that cell's span.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.soltetec.diskpanda.model.FilePreviewModel

class LandscapeItemSpan(
    private val span: (LazyGridItemSpanScope, FilePreviewModel) -> GridItemSpan,
    private val items: List<FilePreviewModel>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan {
        // The index must lie within items, otherwise this throws.
        return span(p1, items[p2])
    }
}
