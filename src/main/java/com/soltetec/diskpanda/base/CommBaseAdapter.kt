package com.soltetec.diskpanda.base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Generic adapter whose row rendering is the supplied bind lambda, given the view holder and the
 * item.
 */
class CommBaseAdapter<T>(@LayoutRes id: Int, val bind: (BaseViewHolder, T) -> Unit, list: List<T> = arrayListOf()) :
    BaseLoadMoreAdapter<T, BaseViewHolder>(id, data = list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: T) {
        bind(holder, item)
    }
}
