/*
 * Wraps an (Any?) -> Unit function as a LiveData Observer, forwarding each onChanged value to it.
 */
package com.soltetec.diskpanda.view.fragment.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ShareListFragmentObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped function, so adapters over the same function compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
