package com.soltetec.diskpanda.view.activity.share

import androidx.lifecycle.Observer

/**
 * Wraps a lambda as a LiveData observer.
 */
internal class FunctionObserver(private val function : (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is FunctionObserver) {
            // Lambdas compare by identity, so only the same lambda instance matches.
            return function == other.function
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
