/*
 * Mirrors the platform signals port, covering stop progress and session destroy.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import com.soltetec.diskpanda.core.model.SaveVideoProgress

interface PlaybackSessionSignalsPort {
    fun publishStopProgress(progress: SaveVideoProgress)
    fun onPlaybackSessionDestroy()
}
