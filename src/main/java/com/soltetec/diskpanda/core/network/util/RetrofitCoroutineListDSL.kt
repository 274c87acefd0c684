/*
 * Holds the same request settings as the single-result DSL, but onSuccess receives a List<T>, so
 * one block gets every parsed item at once.
 */
package com.soltetec.diskpanda.core.network.util

import com.soltetec.diskpanda.core.network.LoadView
import retrofit2.Call

class RetrofitCoroutineListDSL<T> {
    var loadingView: LoadView? = null
    var api: Call<String>? = null

    // The call forms of the two setters that request blocks also use: setLoadingView(x), setApi(x).
    @JvmName("loadingViewOf")
    fun setLoadingView(view: LoadView?) {
        loadingView = view
    }

    @JvmName("apiOf")
    fun setApi(call: Call<String>?) {
        api = call
    }

    private var onComplete: (() -> Unit)? = null
    private var onStart: (() -> Unit)? = null
    private var onSuccess: ((List<T>) -> Unit)? = null
    private var onFail: ((Throwable) -> Unit)? = null
    private var onServiceFail: ((Any?) -> Unit)? = null

    fun onComplete(block: () -> Unit) {
        onComplete = block
    }

    fun onStart(block: () -> Unit) {
        onStart = block
    }

    /**
     * A later call replaces the earlier block; blocks are not chained.
     */
    fun onSuccess(block: (List<T>) -> Unit) {
        onSuccess = block
    }

    fun onFail(block: (Throwable) -> Unit) {
        onFail = block
    }

    /**
     * Saved as onServiceFail, the field read by getOnServiceFail.
     */
    fun onServerFail(block: (Any?) -> Unit) {
        onServiceFail = block
    }

    internal fun getOnSuccess(): ((List<T>) -> Unit)? = onSuccess
    internal fun getOnFail(): ((Throwable) -> Unit)? = onFail
    internal fun getOnServiceFail(): ((Any?) -> Unit)? = onServiceFail
    internal fun getOnComplete(): (() -> Unit)? = onComplete
    internal fun getOnStart(): (() -> Unit)? = onStart

    /**
     * Resets start, success, failure and completion only; onServiceFail, loadingView and api
     * survive.
     */
    internal fun clean() {
        onComplete = null
        onStart = null
        onSuccess = null
        onFail = null
    }
}
