// Stand-in for the unserved library BaseRecyclerViewAdapterHelper 3.x: only the members this app calls.
package com.chad.library.adapter.base

import android.view.ViewGroup
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Adapter whose view types and layouts come from a [BaseMultiTypeDelegate]. */
abstract class BaseDelegateMultiAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(0, data) {

    private var mMultiTypeDelegate: BaseMultiTypeDelegate<T>? = null

    fun setMultiTypeDelegate(multiTypeDelegate: BaseMultiTypeDelegate<T>) {
        mMultiTypeDelegate = multiTypeDelegate
    }

    fun getMultiTypeDelegate(): BaseMultiTypeDelegate<T>? = mMultiTypeDelegate

    override fun getDefItemViewType(position: Int): Int =
        checkNotNull(mMultiTypeDelegate) { "Please use setMultiTypeDelegate first!" }.getItemType(data, position)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val delegate = checkNotNull(mMultiTypeDelegate) { "Please use setMultiTypeDelegate first!" }
        return createBaseViewHolder(parent, delegate.getLayoutId(viewType))
    }
}
