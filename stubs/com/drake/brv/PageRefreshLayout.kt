// Stand-in for the unserved library BRV (com.drake.brv): only the members this app calls.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * SmartRefreshLayout that pages a list: index is the page to load, the onRefresh block loads it
 * and hands the result to addData(). Its content is wrapped in a StateLayout for the loading,
 * empty and error states.
 */
open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    /** The page to load; startIndex on refresh, one more after each addData. */
    var index: Int = startIndex

    /** Wraps the content; null before inflation ends. */
    var stateLayout: StateLayout? = null
        private set

    /** Whether addData has delivered a first page. */
    var loaded: Boolean = false

    /** Pulling down loads the next page (older items on top) instead of reloading from the start. */
    var upFetchEnabled: Boolean = false
        set(value) {
            field = value
            setEnableLoadMore(!value)
        }

    /** The list the pages go to; the first RecyclerView in the content when not set. */
    var rv: RecyclerView? = null
        get() {
            if (field == null) field = findRecyclerView(this)
            return field
        }

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshLoadMoreListener(this)
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
        if (content != null && content !is StateLayout) {
            val at = indexOfChild(content)
            val params = content.layoutParams
            removeViewAt(at)
            val state = StateLayout(context)
            state.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            state.showContent()
            addView(state, at, params)
            stateLayout = state
        } else if (content is StateLayout) {
            stateLayout = content
        }
        stateLayout?.onRefresh { reload() }
        super.onFinishInflate()
    }

    /** Loads a page: called on refresh (index = startIndex) and, without onLoadMore, on load more. */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    /** Loads the next page on load more. */
    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (upFetchEnabled) {
            (onLoadMore ?: onRefresh)?.invoke(this)
        } else {
            index = startIndex
            onRefresh?.invoke(this)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    private fun reload() {
        index = startIndex
        onRefresh?.invoke(this)
    }

    /** Shows the loading state and loads the first page (a pull-to-refresh when there is no state view). */
    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        val state = stateLayout
        if (state == null) {
            if (refresh) autoRefresh()
            return
        }
        state.showLoading(tag, refresh = false)
        if (refresh) reload()
    }

    /** Reloads from the first page: with the loading view while a state view shows, else by pull-to-refresh. */
    fun refresh() {
        val status = stateLayout?.status
        if (status != null && status != Status.CONTENT) showLoading() else autoRefresh()
    }

    /** Ends refresh/load more and shows the content. */
    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        finish(true, hasMore)
        stateLayout?.showContent(tag)
    }

    /** Ends refresh/load more and shows the empty view. */
    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        finish(true, false)
        stateLayout?.showEmpty(tag)
    }

    /** Ends refresh/load more as failed; the error view is shown unless a page is already shown. */
    @JvmOverloads
    fun showError(tag: Any? = null, force: Boolean = false) {
        finish(false)
        if (force || !loaded) stateLayout?.showError(tag)
    }

    /** Ends a running refresh or load more; hasMore false stops load more. */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (isRefreshing) finishRefresh(success)
        if (isLoading) {
            if (hasMore || !success) finishLoadMore(success) else finishLoadMoreWithNoMoreData()
        } else if (success) {
            setNoMoreData(!hasMore)
        }
    }

    /**
     * Hands over a loaded page: the first page replaces the models (or shows the empty view when
     * isEmpty), later pages are added (at the top with upFetchEnabled). hasMore decides whether
     * load more stays on.
     */
    @JvmOverloads
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: rv?.bindingAdapter ?: throw IllegalStateException("PageRefreshLayout has no RecyclerView with a BindingAdapter")
        val first = index == startIndex
        if (first) {
            target.models = data?.toMutableList() ?: ArrayList()
            if (isEmpty()) {
                loaded = true
                showEmpty()
                return
            }
        } else {
            target.addModels(data, index = if (upFetchEnabled) 0 else -1)
        }
        val more = target.hasMore()
        index += 1
        loaded = true
        if (first) showContent(more) else finish(true, more)
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    companion object {
        /** Index of the first page. */
        @JvmStatic
        var startIndex: Int = 1
    }
}
