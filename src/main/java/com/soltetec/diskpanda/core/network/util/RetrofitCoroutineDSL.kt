/*
 * Collects the settings for one Retrofit request written as a DSL block: the loading view, the
 * Call, and callbacks for start, success, failure, server failure and completion. Each on-function
 * keeps only the last block passed to it, and the internal getters hand these blocks to the code
 * that runs the request.
 */
package com.soltetec.diskpanda.core.network.util

import com.soltetec.diskpanda.core.network.LoadView
import retrofit2.Call

class RetrofitCoroutineDSL<T> {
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
    private var onSuccess: ((T) -> Unit)? = null
    private var onFail: ((Throwable) -> Unit)? = null
    private var onServiceFail: ((Any?) -> Unit)? = null

    fun onComplete(block: () -> Unit) {
        onComplete = block
    }

    fun onStart(block: () -> Unit) {
        onStart = block
    }

    fun onSuccess(block: (T) -> Unit) {
        onSuccess = block
    }

    fun onFail(block: (Throwable) -> Unit) {
        onFail = block
    }

    /**
     * Stores into onServiceFail despite the different name.
     */
    fun onServerFail(block: (Any?) -> Unit) {
        onServiceFail = block
    }

    internal fun getOnSuccess(): ((T) -> Unit)? = onSuccess
    internal fun getOnFail(): ((Throwable) -> Unit)? = onFail
    internal fun getOnServiceFail(): ((Any?) -> Unit)? = onServiceFail
    internal fun getOnComplete(): (() -> Unit)? = onComplete
    internal fun getOnStart(): (() -> Unit)? = onStart

    /**
     * Clears four callbacks; onServiceFail, loadingView and api keep their values.
     */
    internal fun clean() {
        onComplete = null
        onStart = null
        onSuccess = null
        onFail = null
    }
}
