/*
 * Gives logging hooks; d, engineCreated and engineDestroyed have empty bodies, so calling them
 * does nothing.
 */
package com.soltetec.diskpanda.feature.playback.impl.session

import java.util.concurrent.atomic.AtomicInteger

/**
 * Hooks for audible playback lifecycle logging under [TAG]; disabled.
 */
object PlaybackAudioLeakLog {
    const val TAG = "AudioLeak"

    private const val ENABLED = false

    private val liveEngines = AtomicInteger(0)

    /**
     * Returns the object's identity hash in hex, e.g. "1b6d3586"; a null argument gives "0".
     */
    fun id(any: Any?): String = Integer.toHexString(System.identityHashCode(any))

    fun d(msg: String) {
    }

    fun engineCreated(engine: Any) {
    }

    fun engineDestroyed(engine: Any) {
    }
}
