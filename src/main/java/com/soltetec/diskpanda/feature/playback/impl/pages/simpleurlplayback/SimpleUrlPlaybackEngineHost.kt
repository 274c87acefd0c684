/*
 * Implements the player engine's host callbacks for simple URL playback. The subtitle list,
 * subtitle search and upload, in-player audio track and last-said subtitle requests all return
 * false without showing anything. The player settings request stores the engine's listener on the
 * shared dialog callbacks, presents a settings overlay for the given URL and HLS flag, and returns
 * true.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback

import com.avery.subtitle.model.Subtitle
import com.bradetro.videoplayer.listener.InPlayerAudioTrackPresentation
import com.bradetro.videoplayer.listener.PlayerSettingListener
import com.bradetro.videoplayer.listener.VideoPlayerEngineHost
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackDialogCallbacks
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoPlaybackOverlayRequest

class SimpleUrlPlaybackEngineHost(
    private val dialogCallbacks: VideoPlaybackDialogCallbacks,
    private val presentOverlay: (VideoPlaybackOverlayRequest) -> Unit,
) : VideoPlayerEngineHost {
    /**
     * The subtitle and audio-track requests ignore their arguments and show no UI here.
     */
    override fun showSubtitleList(
        fid: String?,
        filename: String,
        subtitles: LinkedHashMap<String, ArrayList<com.bradetro.videoplayer.model.Subtitle>>,
        selectSubtitles: Pair<Int, com.bradetro.videoplayer.model.Subtitle>?,
    ): Boolean = false

    override fun showSearchUploadSubtitle(fid: String?): Boolean = false

    override fun showInPlayerAudioTrack(
        presentation: InPlayerAudioTrackPresentation,
    ): Boolean = false

    override fun showLastSaidSubtitle(
        subtitles: ArrayList<Subtitle>,
        currentPosition: Int,
        onSelected: (Subtitle) -> Unit,
        onDismiss: () -> Unit,
    ): Boolean = false

    override fun showPlayerSetting(
        originUrl: String,
        isHls: Boolean,
        listener: PlayerSettingListener,
    ): Boolean {
        // The listener is set before the overlay request goes out, so it is already in place when
        // the overlay appears; a later call replaces the previous listener.
        dialogCallbacks.playerSettingListener = listener
        presentOverlay(VideoPlaybackOverlayRequest.PlayerSetting(originUrl, isHls))
        return true
    }
}
