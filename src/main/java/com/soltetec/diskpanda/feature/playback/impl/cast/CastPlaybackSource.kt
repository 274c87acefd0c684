/*
 * Pairs the URL chosen for Cast with whether that stream is HLS.
 */
package com.soltetec.diskpanda.feature.playback.impl.cast

internal data class CastPlaybackSource(
    val url: String,
    val isHls: Boolean,
)
