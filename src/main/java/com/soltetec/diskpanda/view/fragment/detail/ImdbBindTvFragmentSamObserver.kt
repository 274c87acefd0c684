/*
 * Adapts a function into an Observer that passes each changed value to it, with equality and hash
 * taken from the wrapped function.
 */
package com.soltetec.diskpanda.view.fragment.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ImdbBindTvFragmentSamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any FunctionAdapter Observer wrapping the same function counts as equal, whatever
            // its class.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
