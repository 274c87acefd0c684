/*
 * Adapts a plain (Any?) -> Unit lambda to a LiveData Observer, passing each change to it and
 * exposing it as the delegate that equality compares.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class TranslateSubtitleDialogObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes the wrapped function so that adapters equal under equals also hash alike in
     * collections.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
