/*
 * Wraps a Kotlin function as a lifecycle Observer whose equality and hash follow the wrapped
 * function, so two adapters around one function compare equal.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) = function(value)
        override fun getFunctionDelegate(): Function<*> = function
        /**
         * Only another Observer that is also a FunctionAdapter can be equal, and only when both
         * delegates are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter)
                return functionDelegate == other.functionDelegate

            return false
        }
        override fun hashCode() = functionDelegate.hashCode()
}
