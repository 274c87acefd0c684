/*
 * Turns a span function of scope, index and model into the scope-and-index form a lazy grid span
 * expects, reading the model from items at that same index.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.soltetec.diskpanda.model.FilePreviewModel

class MusicThumbSpanLambda(
    private val span: (LazyGridItemSpanScope, Int, FilePreviewModel) -> GridItemSpan,
    private val items: List<FilePreviewModel>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, index, items[index])
    }
}
