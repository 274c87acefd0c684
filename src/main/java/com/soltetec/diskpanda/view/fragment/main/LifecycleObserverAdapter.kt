/*
 * Wraps a Kotlin lambda as an androidx Observer and passes each onChanged value straight to it.
 */
package com.soltetec.diskpanda.view.fragment.main

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Matches any Observer that is also a FunctionAdapter wrapping the same function, so two
     * adapters around one lambda compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return functionDelegate == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
