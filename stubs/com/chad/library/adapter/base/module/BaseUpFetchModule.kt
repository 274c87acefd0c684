// Stand-in for the unserved library BaseRecyclerViewAdapterHelper 3.x: only the members this app calls.
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnUpFetchListener

/**
 * Asks the listener for earlier data when a row at or above [startUpFetchPosition] is bound. The
 * caller marks [isUpFetching] while it loads.
 */
open class BaseUpFetchModule(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {

    private var mUpFetchListener: OnUpFetchListener? = null

    var isUpFetchEnable = false

    var isUpFetching = false

    var startUpFetchPosition = 1

    fun setOnUpFetchListener(listener: OnUpFetchListener?) {
        mUpFetchListener = listener
    }

    internal fun autoUpFetch(position: Int) {
        if (!isUpFetchEnable || isUpFetching) return
        if (position > startUpFetchPosition) return
        val listener = mUpFetchListener ?: return
        val rv = baseQuickAdapter.recyclerViewOrNull
        if (rv != null) rv.post { listener.onUpFetch() } else listener.onUpFetch()
    }
}
