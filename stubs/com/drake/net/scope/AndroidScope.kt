// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch as launchCoroutine

/**
 * A coroutine scope on the main thread that is cancelled at lifeEvent of lifecycleOwner. Errors go
 * to the block given to catch(), else to handleError(); finally() runs at the end either way.
 */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {

    protected var catch: (AndroidScope.(Throwable) -> Unit)? = null
    protected var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> catch_(throwable) }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    source.lifecycle.removeObserver(this)
                    cancel()
                }
            }
        })
    }

    /** Starts block in this scope. */
    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        start()
        launchCoroutine(EmptyCoroutineContext) { block() }.invokeOnCompletion { finally_(it) }
        return this
    }

    /** Called before the block starts. */
    open fun start() {}

    /** Receives a failure of the block (not a cancellation). */
    open fun catch_(e: Throwable) {
        val block = catch
        if (block != null) block(this, e) else handleError(e)
    }

    /** Called when the block ends, with its failure or null. */
    open fun finally_(e: Throwable?) {
        finally?.invoke(this, e)
    }

    /** Errors when no catch block is set. */
    open fun handleError(e: Throwable) {
        Log.e("AndroidScope", e.message ?: e.toString(), e)
    }

    /** Handles the failures of the block (it: the exception). */
    open fun catch(block: AndroidScope.(e: Throwable) -> Unit = {}): AndroidScope {
        this.catch = block
        return this
    }

    /** Runs when the block ends (it: the failure or null). */
    open fun finally(block: AndroidScope.(e: Throwable?) -> Unit = {}): AndroidScope {
        this.finally = block
        return this
    }

    open fun cancel(cause: CancellationException? = null) {
        coroutineContext.cancel(cause)
    }
}
