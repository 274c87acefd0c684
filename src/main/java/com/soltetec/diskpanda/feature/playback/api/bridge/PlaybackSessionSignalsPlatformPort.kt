/*
 * Reports stop-time progress and the end of a playback session.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import com.soltetec.diskpanda.core.model.SaveVideoProgress

interface PlaybackSessionSignalsPlatformPort {
    fun publishStopProgress(progress: SaveVideoProgress)
    fun onPlaybackSessionDestroy()
}
