/*
 * Feature-level session signals port that forwards both calls unchanged to
 * PlaybackSessionSignalsPlatformPort. That platform port performs the repository save, the signal
 * publishing and the refresh.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.core.model.SaveVideoProgress
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackSessionSignalsPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackSessionSignalsPort
import javax.inject.Inject

internal class PlaybackSessionSignalsPortImpl @Inject constructor(
    private val playbackSessionSignalsPlatformPort: PlaybackSessionSignalsPlatformPort,
) : PlaybackSessionSignalsPort {

    override fun publishStopProgress(progress: SaveVideoProgress) {
        playbackSessionSignalsPlatformPort.publishStopProgress(progress)
    }

    override fun onPlaybackSessionDestroy() {
        playbackSessionSignalsPlatformPort.onPlaybackSessionDestroy()
    }
}
