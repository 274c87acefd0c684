/*
 * Adapts a span lambda that also takes the item into the two-argument span form the lazy grid
 * calls. It looks up the picture at the index and passes the scope, index and picture along; an
 * out-of-range index throws.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.soltetec.diskpanda.compose.model.CreateAlbumPicture

class PicturesItemSpanFunction(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<CreateAlbumPicture?>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, index, items[index])
    }

}
