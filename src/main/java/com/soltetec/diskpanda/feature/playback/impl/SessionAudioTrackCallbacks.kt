/*
 * Routes the player's audio-track session events to an optional session coordinator, the playback
 * engine and a shared bridge. Choosing a track records it with the coordinator, when present, and
 * asks the view model for its URL. Requesting an external track opens an overlay scoped to the
 * parent folder.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.bradetro.videoplayer.listener.VideoPlayerAudioTrackSessionCallbacks
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.bradetro.videoplayer.model.ExternalAudio
import com.bradetro.videoplayer.model.SelectAudioTack
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoPlaybackOverlayRequest
import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackSessionCoordinator

internal class SessionAudioTrackCallbacks(
    private val coordinator: PlaybackSessionCoordinator?,
    private val engine: VideoPlaybackEngine,
) : VideoPlayerAudioTrackSessionCallbacks {

    override fun onLoadAudioTrackUrl(selectAudioTack: SelectAudioTack) {
        coordinator?.loadAudioTrackUrl(selectAudioTack)
        engine.viewModel.getAudioUrl(selectAudioTack)
    }

    override fun onRequestExternalAudioTrack() {
        engine.maybePresentOverlay(
            VideoPlaybackOverlayRequest.FileAudioTrack(
                fid = engine.fileSession.parentId ?: "0",
                parentShareFid = engine.parentShareFid,
                fromUid = engine.parentFromUid,
            ),
        )
    }

    override fun onSaveExternalAudioTracks(tracks: List<ExternalAudio>) {
        coordinator?.setExternalAudioTracks(tracks)
        // Storing the list on the bridge before invoking its optional callback keeps the tracks
        // available even when no callback is registered.
        VideoPlayerSessionBridge.savedExternalAudioTracks = tracks
        VideoPlayerSessionBridge.onExternalAudioTracksLoaded?.invoke(tracks)
    }
}
