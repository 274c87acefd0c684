package com.soltetec.diskpanda.view.fragment.main

import androidx.lifecycle.Observer

/**
 * Wraps a function as a LiveData Observer.
 */
internal class FileThumbNoFileNamePreviewFragmentObserverAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T?> {
    override fun onChanged(value: T?) = function(value)

    // two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is FileThumbNoFileNamePreviewFragmentObserverAdapter<*> && function == other.function

    /**
     * Must stay consistent with equals, so the hash comes from the same function.
     */
    override fun hashCode(): Int = function.hashCode()
}
