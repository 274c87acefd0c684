/*
 * Lets callers start video playback by passing one request object.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

interface TheaterPlaybackPlatformPort {
    fun playVideo(request: TheaterPlaybackRequest)
}
