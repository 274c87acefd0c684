/*
 * Suspending lookup from a file id to its local playback source, or null when there is none.
 */
package com.soltetec.diskpanda.core.data.videoplayback.gateway

import com.soltetec.diskpanda.core.data.videoplayback.model.LocalPlaybackSource

interface VideoPlaybackLocalGateway {
    suspend fun findLocalPlaybackSource(fid: String): LocalPlaybackSource?
}
