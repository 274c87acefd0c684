/*
 * Turns a per-item grid span function into one that takes an index, handing it the same span scope
 * and items[p2].
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.soltetec.diskpanda.model.IMDBInfo

class MediaListSpanLambda(
    private val span: Function2<LazyGridItemSpanScope, IMDBInfo, GridItemSpan>,
    private val items: List<IMDBInfo>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan>{
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan {
        return span.invoke(p1,items[p2])
    }

}
