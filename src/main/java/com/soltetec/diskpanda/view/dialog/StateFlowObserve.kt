package com.soltetec.diskpanda.view.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Observes the music connection's state flows the way a LiveData is observed: the observer gets
 * the current value and each change while [owner] is at least started, and stops with it.
 */
internal fun <T> StateFlow<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { observer(it) }
        }
    }
}
