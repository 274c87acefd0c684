// Stand-in for the unserved library BaseRecyclerViewAdapterHelper 3.x: only the members this app calls.
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Shows a load-more row after the data and asks the listener for the next page when that row comes
 * within [preLoadNumber] rows of being bound.
 */
open class BaseLoadMoreModule(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {

    private var mLoadMoreListener: OnLoadMoreListener? = null

    var loadMoreStatus = LoadMoreStatus.Complete
        private set

    var isLoadEndMoreGone: Boolean = false
        private set

    /**
     * Each module starts with its own new SimpleLoadMoreView, while the library takes its default
     * from LoadMoreModuleConfig.defLoadMoreView, which an app can set once for all adapters.
     */
    var loadMoreView: BaseLoadMoreView = SimpleLoadMoreView()

    var isEnableLoadMore = false
        set(value) {
            val had = hasLoadMoreView()
            field = value
            val has = hasLoadMoreView()
            if (had && !has) {
                baseQuickAdapter.notifyItemRemoved(loadMoreViewPosition)
            } else if (!had && has) {
                loadMoreStatus = LoadMoreStatus.Complete
                baseQuickAdapter.notifyItemInserted(loadMoreViewPosition)
            }
        }

    var isAutoLoadMore = true

    /**
     * Nothing in this stub reads this flag, so setting it to false does not stop load more on a
     * list shorter than one page, unlike the library, which checks for a full page and then turns
     * loading off.
     */
    var isEnableLoadMoreIfNotFullPage = true

    var preLoadNumber = 1
        set(value) {
            if (value > 1) field = value
        }

    val isLoading: Boolean
        get() = loadMoreStatus == LoadMoreStatus.Loading

    val loadMoreViewPosition: Int
        get() {
            if (baseQuickAdapter.hasEmptyView()) return -1
            return baseQuickAdapter.headerLayoutCount + baseQuickAdapter.data.size + baseQuickAdapter.footerLayoutCount
        }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        mLoadMoreListener = listener
        isEnableLoadMore = true
    }

    fun hasLoadMoreView(): Boolean {
        if (mLoadMoreListener == null || !isEnableLoadMore) return false
        if (loadMoreStatus == LoadMoreStatus.End && isLoadEndMoreGone) return false
        return baseQuickAdapter.data.isNotEmpty()
    }

    internal fun setupViewHolder(viewHolder: BaseViewHolder) {
        viewHolder.itemView.setOnClickListener {
            if (loadMoreStatus == LoadMoreStatus.Fail ||
                (loadMoreStatus == LoadMoreStatus.Complete && !isAutoLoadMore)
            ) {
                loadMoreToLoading()
            }
        }
    }

    /** Called for every bound position; starts loading when the end comes near. */
    internal fun autoLoadMore(position: Int) {
        if (!isAutoLoadMore || !hasLoadMoreView()) return
        if (position < baseQuickAdapter.itemCount - preLoadNumber) return
        if (loadMoreStatus != LoadMoreStatus.Complete) return
        loadMoreStatus = LoadMoreStatus.Loading
        val rv = baseQuickAdapter.recyclerViewOrNull
        if (rv != null) {
            rv.post { mLoadMoreListener?.onLoadMore() }
        } else {
            mLoadMoreListener?.onLoadMore()
        }
    }

    fun loadMoreToLoading() {
        if (loadMoreStatus == LoadMoreStatus.Loading) return
        loadMoreStatus = LoadMoreStatus.Loading
        baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
        mLoadMoreListener?.onLoadMore()
    }

    fun loadMoreComplete() {
        if (!hasLoadMoreView()) return
        // The library also runs its not-full-page check here after marking the page complete; this
        // stub only changes the status and redraws the row.
        loadMoreStatus = LoadMoreStatus.Complete
        baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
    }

    /** No more pages: shows the end row, or removes the row when [gone]. */
    @JvmOverloads
    fun loadMoreEnd(gone: Boolean = false) {
        if (!hasLoadMoreView()) return
        isLoadEndMoreGone = gone
        loadMoreStatus = LoadMoreStatus.End
        if (gone) {
            baseQuickAdapter.notifyItemRemoved(loadMoreViewPosition)
        } else {
            baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
        }
    }

    fun loadMoreFail() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Fail
        baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
    }

    /** Called when the adapter gets a new list. */
    internal fun reset() {
        if (mLoadMoreListener != null) {
            isEnableLoadMore = true
            loadMoreStatus = LoadMoreStatus.Complete
        }
    }
}
