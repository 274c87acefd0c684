package com.soltetec.diskpanda.base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Generic adapter whose row rendering is the supplied bind lambda, run with the view holder as
 * receiver.
 */
class CommBaseAdapter<T>(@LayoutRes id: Int, val bind: BaseViewHolder.(T) -> Unit, list: List<T> = arrayListOf()) :
    BaseLoadMoreAdapter<T, BaseViewHolder>(id, list = list) {
    override fun convert(holder: BaseViewHolder, item: T) {
        bind(holder, item)
    }
}
