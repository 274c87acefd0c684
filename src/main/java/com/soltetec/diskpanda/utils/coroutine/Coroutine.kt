package com.soltetec.diskpanda.utils.coroutine

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * One background task with callbacks, made by execute.
 *
 * The task starts on the main thread after the current frame, so the callbacks chained right after
 * execute are in place when it runs. onStart runs first, then [block] runs in [context]; its
 * result goes to onSuccess, a failure to onError, and onFinally runs last either way. Callbacks
 * run on the main thread. When the scope is cancelled, onSuccess and onError are skipped but onFinally still runs.
 */
class Coroutine<T>(
    scope: CoroutineScope,
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T,
) {
    private var start: (suspend CoroutineScope.() -> Unit)? = null
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null
    private var finally: (suspend CoroutineScope.() -> Unit)? = null

    init {
        scope.launch(Dispatchers.Main) {
            try {
                start?.invoke(this)
                val value = withContext(context) { block() }
                success?.invoke(this, value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e(TAG, "execute failed", e)
                error?.invoke(this, e)
            } finally {
                finally?.let { withContext(NonCancellable) { it() } }
            }
        }
    }

    fun onStart(block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
        start = block
        return this
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = block
        return this
    }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> {
        error = block
        return this
    }

    fun onFinally(block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
        finally = block
        return this
    }

    private companion object {
        const val TAG = "Coroutine"
    }
}
