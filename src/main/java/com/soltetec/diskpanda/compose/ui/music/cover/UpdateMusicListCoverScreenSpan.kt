/*
 * Adapts a per-file span function into an index-based one by looking up the FilePreviewModel in
 * items and passing the span scope through unchanged.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.soltetec.diskpanda.model.FilePreviewModel

class UpdateMusicListCoverScreenSpan(
    private val span: (LazyGridItemSpanScope, FilePreviewModel) -> GridItemSpan,
    private val items: List<FilePreviewModel>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * An index outside items throws IndexOutOfBoundsException instead of producing a span.
     */
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan = span.invoke(p1, items[p2])
}
