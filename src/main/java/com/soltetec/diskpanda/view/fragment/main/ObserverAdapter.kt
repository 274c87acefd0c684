/*
 * Wraps a Kotlin lambda as a LiveData Observer.
 */
package com.soltetec.diskpanda.view.fragment.main

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    override fun onChanged(o: T) {
        function(o)
    }
    
    /**
     * Two adapters are equal when they wrap the same function, so a new wrapper around the same
     * lambda matches an old one; hashCode follows the same function.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    
    override fun hashCode(): Int = functionDelegate.hashCode()
    
    /** Gets the function to delegate all calls to.  */
    override fun getFunctionDelegate(): Function<*> =
        function
}
