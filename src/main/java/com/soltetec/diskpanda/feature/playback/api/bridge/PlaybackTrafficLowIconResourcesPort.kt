/*
 * Hands out both traffic-low icon ids together in one call.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface PlaybackTrafficLowIconResourcesPort {
    fun resources(): PlaybackTrafficLowIconResources
}
