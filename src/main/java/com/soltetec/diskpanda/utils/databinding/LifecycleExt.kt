/*
 * Registers a callback that this lifecycle runs when it reaches the destroyed state.
 */
package com.soltetec.diskpanda.utils.databinding

import androidx.lifecycle.Lifecycle

fun Lifecycle.addObserver(destroyed: () -> Unit) {
    addObserver(LifecycleObserver(this, destroyed))
}
