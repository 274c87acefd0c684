/*
 * A multi-type delegate adapter base with load-more and up-fetch modules but, unlike
 * BaseLoadMoreAdapter, no drag module.
 */
package com.soltetec.diskpanda.base

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseLoadmoreDelegateMultiAdapter<T, VH : BaseViewHolder>(data: MutableList<T>? = null) : BaseDelegateMultiAdapter<T, VH>(data), LoadMoreModule, UpFetchModule
