/*
 * Holds the request settings for a call whose success delivers two results, T1 and T2, to a single
 * block; it has no server-failure callback and no setter functions.
 */
package com.soltetec.diskpanda.core.network.util

import com.soltetec.diskpanda.core.network.LoadView
import retrofit2.Call

class RetrofitCoroutineZipDSL<T1, T2> {
    var loadingView: LoadView? = null
    var api: Call<String>? = null

    private var onComplete: (() -> Unit)? = null
    private var onStart: (() -> Unit)? = null
    private var onSuccess: ((T1, T2) -> Unit)? = null
    private var onFail: ((Throwable) -> Unit)? = null

    fun onComplete(block: () -> Unit) {
        onComplete = block
    }

    fun onStart(block: () -> Unit) {
        onStart = block
    }

    /**
     * The parameter names are labels only; the stored type is (T1, T2) -> Unit.
     */
    fun onSuccess(block: (t1: T1, t2: T2) -> Unit) {
        onSuccess = block
    }

    fun onFail(block: (Throwable) -> Unit) {
        onFail = block
    }

    internal fun getOnSuccess(): ((T1, T2) -> Unit)? = onSuccess
    internal fun getOnFail(): ((Throwable) -> Unit)? = onFail
    internal fun getOnComplete(): (() -> Unit)? = onComplete
    internal fun getOnStart(): (() -> Unit)? = onStart

    /**
     * Clears every callback; loadingView and api stay set.
     */
    internal fun clean() {
        onComplete = null
        onStart = null
        onSuccess = null
        onFail = null
    }
}
