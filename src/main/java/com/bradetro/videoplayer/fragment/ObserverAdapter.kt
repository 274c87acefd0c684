/*
 * Lets a plain function serve as a LiveData Observer, taking equality and hash from the wrapped
 * function so observers can be matched.
 */
package com.bradetro.videoplayer.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

typealias ObserverOnChanged<T> = (T?) -> Unit

/**
 * Wraps a function as a LiveData [Observer]; adapters wrapping the same function are equal.
 */
internal class ObserverAdapter<T>(
    private val function: ObserverOnChanged<T>
) : Observer<T>,FunctionAdapter{
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function


    override fun equals(other: Any?): Boolean {
       // Two adapters around the same lambda instance are equal, because both return that lambda
       // as their delegate.
       return if (other is Observer<*> && other is FunctionAdapter)
               getFunctionDelegate() == other.getFunctionDelegate()
       else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
