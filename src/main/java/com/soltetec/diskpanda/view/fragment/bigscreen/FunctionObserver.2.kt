package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// An equivalent of the implicit conversion that occurs in Kotlin when passing lambdas as `Observer<T>` parameters.
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    /**
     * Equality follows the wrapped function, so two wrappers around one lambda match, and removing
     * an observer finds the one that was registered.
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*> && other is FunctionAdapter) && functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
    override val functionDelegate: Function<*> get() = function
}
