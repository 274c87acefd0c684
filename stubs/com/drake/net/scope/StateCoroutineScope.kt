// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.scope

import android.view.View
import com.drake.statelayout.StateLayout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Scope bound to a StateLayout: cancelled when it leaves the window, shows error or content at the end. */
open class StateCoroutineScope(
    val state: StateLayout,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(dispatcher = dispatcher) {

    init {
        state.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                cancel()
            }
        })
    }

    override fun catch_(e: Throwable) {
        super.catch_(e)
        state.showError(e)
    }

    override fun finally_(e: Throwable?) {
        super.finally_(e)
        if (e == null && state.status == com.drake.statelayout.Status.LOADING) state.showContent()
    }
}
