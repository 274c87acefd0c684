/*
 * Suspending contract for submitting video playback progress, either singly or as a pair, from one
 * params object.
 */
package com.soltetec.diskpanda.core.data.videoplayback.repository

import com.soltetec.diskpanda.core.data.videoplayback.model.VideoProgressSubmitParams

interface VideoProgressRepository {
    suspend fun submitProgress(params: VideoProgressSubmitParams)
    suspend fun submitProgressPair(params: VideoProgressSubmitParams)
}
