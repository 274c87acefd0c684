/*
 * Handles the side effects when a playback session stops or is destroyed. Stop progress is first
 * saved to VideoPlayProgressRepository and then published through PlaybackSessionSignals. Destroy
 * resets the shared net-speed signal and asks MediaDetailRefreshState to refresh.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.core.common.MediaDetailRefreshState
import com.soltetec.diskpanda.core.common.PlaybackSessionSignals
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.model.SaveVideoProgress
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackSessionSignalsPlatformPort
import javax.inject.Inject

internal class PlaybackSessionSignalsPlatformPortImpl @Inject constructor(
    private val videoPlayProgressRepository: VideoPlayProgressRepository,
) : PlaybackSessionSignalsPlatformPort {

    override fun publishStopProgress(progress: SaveVideoProgress) {
        // progress and duration are converted to Long before saving. The save happens before the
        // publish, so the stored progress is already written when the signal fires.
        videoPlayProgressRepository.save(progress.fid, progress.progress.toLong(), progress.duration.toLong())
        PlaybackSessionSignals.publishStopProgress(progress)
    }

    override fun onPlaybackSessionDestroy() {
        // Clears the shared net-speed signal first, then triggers the media detail refresh. Both
        // act on process-wide singletons, not on per-instance state.
        PlaybackSessionSignals.resetNetSpeed()
        MediaDetailRefreshState.refresh()
    }
}
