/*
 * Shows a short toast; the message may be null.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface PlaybackToastPlatformPort {
    fun showShort(message: String?)
}
