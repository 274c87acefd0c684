/*
 * Forwards transcode lifecycle events from the player to an optional session coordinator, so each
 * callback does nothing when no coordinator exists.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.bradetro.videoplayer.listener.VideoPlayerTranscodeCoordinatorHook
import com.bradetro.videoplayer.model.EncodeModel
import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackSessionCoordinator

internal class TranscodeCoordinatorHook(
    private val coordinator: PlaybackSessionCoordinator?,
) : VideoPlayerTranscodeCoordinatorHook {
    override fun onTranscodeStarted(sourceUrl: String) {
        coordinator?.startTranscode(sourceUrl)
    }

    override fun onEncodeModels(models: List<EncodeModel>?) {
        // A null model list reaches the coordinator as an empty list.
        coordinator?.onTranscodeEncodeModels(models.orEmpty())
    }

    override fun onSubtitlesReady() {
        // Ready subtitles count as a successful transcode.
        coordinator?.markTranscodeSucceeded()
    }

    override fun onTranscodeFailed() {
        coordinator?.failTranscode()
    }
}
