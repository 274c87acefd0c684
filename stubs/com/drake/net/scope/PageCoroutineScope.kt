// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.scope

import android.view.View
import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Scope bound to a PageRefreshLayout: cancelled when it leaves the window, ends the refresh at the end. */
open class PageCoroutineScope(
    val page: PageRefreshLayout,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(dispatcher = dispatcher) {

    init {
        page.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                cancel()
            }
        })
    }

    override fun catch_(e: Throwable) {
        super.catch_(e)
        page.showError(e)
    }

    override fun finally_(e: Throwable?) {
        super.finally_(e)
        if (e == null) page.finish()
    }
}
