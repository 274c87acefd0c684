/*
 * Adapter that renders each row through the supplied bind lambda over a copy of the given list,
 * and implements DraggableModule so the library's drag and swipe support can be enabled.
 */
package com.soltetec.diskpanda.base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommBaseDragAdapter<T>(@LayoutRes id: Int, val bind: (BaseViewHolder, T) -> Unit, list: List<T> = arrayListOf()) :
    BaseLoadMoreAdapter<T, BaseViewHolder>(id, data = list.toMutableList()),DraggableModule {
    override fun convert(holder: BaseViewHolder, item: T) {
        bind(holder, item)
    }


}
