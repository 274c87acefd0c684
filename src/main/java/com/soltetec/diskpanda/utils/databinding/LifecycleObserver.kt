/*
 * Wraps a callback as a lifecycle observer that runs it on destruction, then detaches itself.
 */
package com.soltetec.diskpanda.utils.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserver(
    var lifecycle: Lifecycle?,
    val destroyed: () -> Unit
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            destroyed()
            lifecycle?.let {
                it.removeObserver(this@LifecycleObserver)
                // Nulling the reference lets a second destroyed event skip the removal step.
                lifecycle = null
            }
        }
    }

}
