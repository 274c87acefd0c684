/*
 * Declares one method that hands back all three values together as a single
 * PlaybackCastIconResources.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface PlaybackCastIconResourcesPort {
    fun resources(): PlaybackCastIconResources
}
