package com.soltetec.diskpanda.view.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Equality and hash follow the wrapped lambda, so a fresh adapter around the same lambda matches
 * an already registered one.
 */
internal class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
    override val functionDelegate: Function<*> get() = function
    override fun equals(other: Any?): Boolean = when {
        other is Observer<*> && other is FunctionAdapter ->
            functionDelegate == other.functionDelegate
        else -> false
    }
    override fun hashCode(): Int = functionDelegate.hashCode()
}
