// Stand-in for the unserved library BaseRecyclerViewAdapterHelper 3.x: only the members this app calls.
package com.chad.library.adapter.base.delegate

import android.util.SparseIntArray
import androidx.annotation.LayoutRes

/** Maps each item to a view type and each view type to the layout its rows inflate. */
abstract class BaseMultiTypeDelegate<T> {

    private val layouts = SparseIntArray()

    abstract fun getItemType(data: List<T>, position: Int): Int

    fun addItemType(type: Int, @LayoutRes layoutResId: Int): BaseMultiTypeDelegate<T> {
        layouts.put(type, layoutResId)
        return this
    }

    fun getLayoutId(viewType: Int): Int {
        val id = layouts.get(viewType, NO_LAYOUT)
        require(id != NO_LAYOUT) { "ViewType: $viewType has no layout; call addItemType() first" }
        return id
    }

    private companion object {
        const val NO_LAYOUT = Int.MIN_VALUE
    }
}
