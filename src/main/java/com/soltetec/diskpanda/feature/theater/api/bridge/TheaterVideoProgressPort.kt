/*
 * Suspending save of a playback position, together with its maximum, for realFid.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

interface TheaterVideoProgressPort {
    suspend fun saveLocalProgress(realFid: String, progress: Long, maxProgress: Long)
}
