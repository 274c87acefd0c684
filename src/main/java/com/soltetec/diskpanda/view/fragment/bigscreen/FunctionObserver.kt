/*
 * Adapts a one-argument lambda into an Observer that hands each changed value straight to it.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit):Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }
    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, and
     * hashCode uses the same delegate so both agree.
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*> && other is FunctionAdapter) && functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
