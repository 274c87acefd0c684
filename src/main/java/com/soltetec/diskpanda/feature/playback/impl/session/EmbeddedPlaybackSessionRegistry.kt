/*
 * Keeps one shared teardown callback: register replaces any earlier one, unregister drops it, and
 * requestTeardown runs it when one is set.
 */
package com.soltetec.diskpanda.feature.playback.impl.session

object EmbeddedPlaybackSessionRegistry {
    private var teardown: (() -> Unit)? = null

    fun register(action: () -> Unit) {
        PlaybackAudioLeakLog.d("registry.register hadPrevious=${teardown != null}")
        teardown = action
    }

    fun unregister() {
        PlaybackAudioLeakLog.d("registry.unregister had=${teardown != null}")
        teardown = null
    }

    fun requestTeardown() {
        PlaybackAudioLeakLog.d("registry.requestTeardown had=${teardown != null}")
        // The callback stays registered after it runs, so each request invokes it again.
        teardown?.invoke()
    }
}
