package com.soltetec.diskpanda.feature.book.impl.internal.adapter

import app.adapter.listener.LoadMoreAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Passes layout id 0 because per-type layouts come from the multi-type delegate.
 */
abstract class ReadSessionLoadMoreMultiAdapter<T, VH : BaseViewHolder>(data: MutableList<T>? = null) :
    LoadMoreAdapter<T, VH>(0, data) {
}
