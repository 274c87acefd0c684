/*
 * Holds at most one active callbacks instance atomically; activate overwrites it, and deactivate
 * clears it only on an identity match.
 */
package com.soltetec.diskpanda.feature.playback.impl

import java.util.concurrent.atomic.AtomicReference

object VideoPlaybackDialogCallbacksRegistry {
    private val active = AtomicReference<VideoPlaybackDialogCallbacks?>(null)

    fun current(): VideoPlaybackDialogCallbacks? = active.get()

    fun activate(callbacks: VideoPlaybackDialogCallbacks) {
        active.set(callbacks)
    }

    // Clears the active callbacks only while they are still the given ones.
    fun deactivate(callbacks: VideoPlaybackDialogCallbacks) {
        while (true) {
            if (active.compareAndSet(callbacks, null)) return
            // Another instance or null now fills the slot, so nothing is cleared.
            if (active.get() !== callbacks) return
        }
    }
}
