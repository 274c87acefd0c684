/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to it. Equality
 * and hash code follow the wrapped function, so two wrappers of the same function count as one
 * observer.
 */
package com.soltetec.diskpanda.view.fragment.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
