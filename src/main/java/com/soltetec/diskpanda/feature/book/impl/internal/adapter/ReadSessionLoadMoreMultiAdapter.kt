/*
 * A base for delegate-driven multi-type adapters that also implements the library's load-more and
 * up-fetch module interfaces, so every subclass inherits both modules.
 */
package com.soltetec.diskpanda.feature.book.impl.internal.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class ReadSessionLoadMoreMultiAdapter<T, VH : BaseViewHolder>(data: MutableList<T>? = null) :
    BaseDelegateMultiAdapter<T, VH>(data), LoadMoreModule, UpFetchModule {
}
