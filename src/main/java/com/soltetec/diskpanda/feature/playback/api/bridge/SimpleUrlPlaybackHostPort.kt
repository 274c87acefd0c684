/*
 * Suspends while resolving a trailer page URL to a playable one, or null.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface SimpleUrlPlaybackHostPort {
    suspend fun resolveTrailerPlayUrl(youtubePageUrl: String): String?
}
