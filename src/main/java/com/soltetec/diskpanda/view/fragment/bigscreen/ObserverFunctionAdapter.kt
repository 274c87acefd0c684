/*
 * Wraps a one-argument function as a lifecycle Observer that passes each changed value to it.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Kotlin interop wrapper adapting a Function1 to androidx.lifecycle.Observer
internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> =
        function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Equality and hash follow the wrapped function, so two wrappers of one function count
            // as the same observer.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
