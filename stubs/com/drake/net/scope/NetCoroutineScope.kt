// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** AndroidScope for requests: errors without a catch block go to NetConfig.errorHandler. */
open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {

    /** Whether previewFinish(true) may end a loading indicator early. */
    var previewBreakLoading: Boolean = true

    override fun launch(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        super.launch(block)
        return this
    }

    /** Called when a preview (cached) result has been delivered. */
    open fun previewFinish(succeed: Boolean) {}

    override fun handleError(e: Throwable) {
        NetConfig.errorHandler.onError(e)
    }
}
