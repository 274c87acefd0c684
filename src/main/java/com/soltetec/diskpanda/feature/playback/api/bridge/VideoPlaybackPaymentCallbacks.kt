/*
 * Holds one process-wide callbacks reference; @Volatile makes writes visible across threads.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

object VideoPlaybackPaymentCallbacks {
    @Volatile
    var callbacks: PlaybackPaymentCallbacks? = null

    fun clear() {
        callbacks = null
    }
}
