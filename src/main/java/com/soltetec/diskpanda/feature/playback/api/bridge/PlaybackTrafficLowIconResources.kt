/*
 * Pairs the close and banner icon resource ids in one value.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

data class PlaybackTrafficLowIconResources(
    val closeIconRes: Int,
    val bannerIconRes: Int
)
