/*
 * Loads paged JSON, unwraps it from a response envelope, and shows the extracted items in a
 * pull-to-refresh list. initView builds the list, the adapter and the refresh and load-more
 * listeners, and initData starts the first load. Refresh and load-more both go through
 * requestPage. requestPage checks the network, then runs a fetch, parse and extract chain bound to
 * the view lifecycle. A refresh replaces the list, while a load-more appends to it and is the only
 * path that moves currentPage forward.
 */
package com.soltetec.diskpanda.feature.book.impl.internal.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.network.exception.ApiException
import com.soltetec.diskpanda.core.network.exception.ServerException
import com.soltetec.diskpanda.core.network.model.BaseResponse
import com.soltetec.diskpanda.core.network.rx.subscribeTo
import com.soltetec.diskpanda.core.network.rx.transform
import com.soltetec.diskpanda.feature.book.impl.R
import com.soltetec.diskpanda.feature.book.impl.base.ReadSessionBaseFragment
import io.reactivex.rxjava3.core.Observable

/**
 * Base for read-session lists that load pages of JSON into a refreshable list.
 */
abstract class ReadSessionJsonListFragment<T : Any, P : Any> : ReadSessionBaseFragment(R.layout.read_session_recycler_layout) {

    private lateinit var refreshLayout: SmartRefreshLayout
    lateinit var adapter: BaseQuickAdapter<T, BaseViewHolder>
    lateinit var recyclerView: RecyclerView
    /**
     * Page of the last successful load. A refresh resets it to 1, and it advances only when an
     * appended page arrives.
     */
    var currentPage = 1
    open val pageSize = 15

    abstract fun pageClass(): Class<P>
    abstract fun loadPageJson(page: Int): Observable<String>
    abstract fun extractItems(page: P): List<T>
    abstract fun itemLayoutRes(): Int
    abstract fun bindItem(holder: BaseViewHolder, item: T)
    abstract fun onItemClicked(item: T)
    open fun onItemsLoaded(items: List<T>) {}
    open fun enableLoadMore(): Boolean = false

    override fun initView() {
        refreshLayout = requireView().findViewById(R.id.smartRefreshLayout)
        recyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Null initial data means the adapter starts empty, and each row is filled by the
        // subclass's bindItem.
        adapter = object : BaseQuickAdapter<T, BaseViewHolder>(itemLayoutRes(), null) {
            override fun convert(holder: BaseViewHolder, item: T) {
                bindItem(holder, item)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item: T? = adapter.getItemOrNull(position)
            if (item != null) {
                onItemClicked(item)
            }
        }
        recyclerView.adapter = adapter
        refreshLayout.setOnRefreshListener {
            reload()
        }
        refreshLayout.setOnLoadMoreListener {
            requestPage(currentPage + 1, false)
        }
        // The load-more listener is always registered, but it only fires when a subclass turns
        // this on.
        refreshLayout.setEnableLoadMore(enableLoadMore())
    }

    override fun initData() {
        reload()
    }

    override fun initListener() {
    }

    private fun reload() {
        currentPage = 1
        requestPage(currentPage, true)
    }

    private fun requestPage(page: Int, isRefresh: Boolean) {
        // When offline, no request is made and both indicators are stopped as failed, because
        // either one may be spinning; currentPage is left unchanged.
        if (!runtimePort.isNetworkConnected()) {
            runtimePort.showShortToast("no network")
            refreshLayout.finishRefresh(0, false, null)
            refreshLayout.finishLoadMore(false)
            return
        }
        // Parsing and extraction happen inside the chain, so a ServerException from parsePage
        // travels the stream's error path instead of being thrown here.
        loadPageJson(page)
            .map { json: String ->
                parsePage(json)
            }
            .map { pageBean: P ->
                extractItems(pageBean)
            }
            .transform(viewLifecycleOwner)
            .subscribeTo({ e: ApiException -> onLoadFailed(e) }) { list: List<T> ->
                if (isRefresh) {
                    adapter.setList(list)
                    refreshLayout.finishRefresh()
                } else {
                    // For example, with currentPage 1, a load-more asks for page 2 and sets
                    // currentPage to 2 only here, so a failed attempt asks for page 2 again.
                    currentPage = page
                    adapter.addData(list)
                    refreshLayout.finishLoadMore()
                }
                // Receives only the items from this page, not the adapter's whole list.
                onItemsLoaded(list)
            }
    }

    fun onLoadFailed(e: ApiException) {
        // Both indicators are finished because the failure does not say whether it came from a
        // refresh or a load-more.
        refreshLayout.finishRefresh(0, false, null)
        refreshLayout.finishLoadMore(false)
        runtimePort.showShortToast("Load failed:" + e.message)
    }

    fun parsePage(json: String): P {
        // P is erased at runtime, so the envelope type is built from pageClass(); a page class X
        // gives BaseResponse<X>.
        val type = com.google.gson.reflect.TypeToken.getParameterized(BaseResponse::class.java, pageClass()).type
        val response: BaseResponse<P> = getGson().fromJson(json, type)
        // A response fails only when both flags are off; for example, code 0 with success 1
        // passes.
        if (response.code != 1 && response.success != 1) {
            throw ServerException(response.code, response.msg)
        }
        // Missing data is reported as the same server error, carrying the envelope's code and
        // message.
        return response.data ?: throw ServerException(response.code, response.msg)
    }

    private fun getGson(): Gson = FebBoxGsonHolder.instance

    companion object {
        // Static entries for DispatchingCallback's Rx map kinds 2 and 3: apply the fragment
        // callback to the value.
        @JvmStatic
        fun mapSessionList(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)

        @JvmStatic
        fun mapSessionDetail(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)
    }
}
