/*
 * A quick-adapter base that binds each item with one layout resource and mixes in the load-more,
 * up-fetch and drag modules.
 */
package com.soltetec.diskpanda.base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseLoadMoreAdapter<T, VH : BaseViewHolder>(
	@LayoutRes private val layoutResId: Int,
	data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data), LoadMoreModule, UpFetchModule, DraggableModule {

	/**
	 * Exposes the library's load-more module under a shorter name.
	 */
	val loadMore: BaseLoadMoreModule
		get() = loadMoreModule

}
