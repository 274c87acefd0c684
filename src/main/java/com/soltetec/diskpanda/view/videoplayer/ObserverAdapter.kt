/*
 * Adapts a Kotlin function that also accepts null into a lifecycle Observer. Each change is
 * forwarded unchanged, and hashing follows the wrapped function.
 */
package com.soltetec.diskpanda.view.videoplayer

import androidx.lifecycle.Observer

class ObserverAdapter<T>(val function: (t: T?) -> Unit): Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }

    // Adapters wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        return other is ObserverAdapter<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
