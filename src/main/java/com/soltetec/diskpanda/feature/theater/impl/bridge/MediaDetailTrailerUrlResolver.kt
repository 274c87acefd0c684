/*
 * Turns a trailer page URL into a playable URL through the host port, reducing blank input, blank
 * results and ordinary failures to null so that callers only need to check for null.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.feature.playback.api.bridge.SimpleUrlPlaybackHostPort
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * 详情页预告片——委托 [SimpleUrlPlaybackHostPort.resolveTrailerPlayUrl]，不直接依赖 playback-impl。
 */
class MediaDetailTrailerUrlResolver @Inject constructor(
    private val hostPort: SimpleUrlPlaybackHostPort,
) {
    /**
     * A blank page URL returns null at once, without calling the host port.
     */
    suspend fun resolvePlayUrl(youtubePageUrl: String): String? {
        if (youtubePageUrl.isBlank()) return null
        return try {
            val u = hostPort.resolveTrailerPlayUrl(youtubePageUrl)
            if (u.isNullOrBlank()) null else u
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            null
        }
    }
}
