/*
 * Implements the video player's host callbacks. Reload, replay, audio-track menu, float-window and
 * right-dialog events are delegated to a PlaybackSessionCoordinator. Dialog requests become
 * VideoPlaybackOverlayRequest values passed to presentOverlay. When a dialog's result returns
 * through callbacks, those callbacks are first written to the shared VideoPlaybackDialogCallbacks
 * so they are in place when the overlay is presented. Each show method returns false and does
 * nothing while simpleMode() is true, and returns true after presenting.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.avery.subtitle.model.Subtitle
import com.bradetro.videoplayer.listener.InPlayerAudioTrackKind
import com.bradetro.videoplayer.listener.InPlayerAudioTrackPresentation
import com.bradetro.videoplayer.listener.PlayerSettingListener
import com.bradetro.videoplayer.listener.VideoPlayerEngineHost
import com.soltetec.diskpanda.feature.playback.api.navigation.InPlayerAudioTrackDialogKind
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoPlaybackOverlayRequest
import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackSessionCoordinator

/**
 * 将 [VideoPlayerEngineHost] 回调转交给会话协调器与 Compose 浮层。
 */
internal class VideoPlaybackEngineHostAdapter(
    val coordinator: PlaybackSessionCoordinator,
    private val dialogCallbacks: VideoPlaybackDialogCallbacks,
    private val simpleMode: () -> Boolean,
    private val presentOverlay: (VideoPlaybackOverlayRequest) -> Unit,
) : VideoPlayerEngineHost {

    /**
     * Each request method returns true unconditionally, since the coordinator call gives back no
     * result to pass on.
     */
    override fun onReloadUrlRequested(): Boolean {
        coordinator.requestReloadUrl()
        return true
    }

    override fun onReplayRequested(): Boolean {
        coordinator.requestReplay()
        return true
    }

    override fun onAudioTrackMenuRequested(): Boolean {
        coordinator.requestAudioTrackMenu()
        return true
    }

    override fun onFloatWindowRequested(): Boolean {
        coordinator.requestFloatWindow()
        return true
    }

    /**
     * The three right-dialog notifications return nothing and are forwarded to the coordinator
     * without any check of simpleMode.
     */
    override fun onRightDialogClosed() {
        coordinator.notifyRightDialogClosed()
    }

    override fun onRightDialogDisposed() {
        coordinator.notifyRightDialogDisposed()
    }

    override fun onRightDialogOpened() {
        coordinator.notifyRightDialogOpened()
    }

    override fun showInPlayerAudioTrack(presentation: InPlayerAudioTrackPresentation): Boolean {
        // simpleMode is a function read on every call, so a mode change applies to the next
        // request without rebuilding the adapter.
        if (simpleMode()) return false
        // Assigning these callbacks replaces the ones from any earlier presentation, so only the
        // latest dialog's handlers remain reachable.
        dialogCallbacks.inPlayerAudioTrackOnSelect = presentation.onSelect
        dialogCallbacks.inPlayerAudioTrackOnDelayAdjust = presentation.onShowAudioDelayAdjust
        presentOverlay(
            VideoPlaybackOverlayRequest.InPlayerAudioTrack(
                kind = presentation.kind.toDialogKind(),
                arguments = presentation.arguments,
            )
        )
        return true
    }

    override fun showLastSaidSubtitle(
        subtitles: ArrayList<Subtitle>,
        currentPosition: Int,
        onSelected: (Subtitle) -> Unit,
        onDismiss: () -> Unit,
    ): Boolean {
        if (simpleMode()) return false
        // The selection and dismiss handlers go into dialogCallbacks, while the subtitle list and
        // position travel in the request itself, with currentPosition passed as currPos.
        dialogCallbacks.lastSaidSubtitleOnSelected = onSelected
        dialogCallbacks.lastSaidSubtitleOnDismiss = onDismiss
        presentOverlay(
            VideoPlaybackOverlayRequest.LastSaidSubtitle(
                subtitles = subtitles,
                currPos = currentPosition,
            )
        )
        return true
    }

    override fun showPlayerSetting(
        originUrl: String,
        isHls: Boolean,
        listener: PlayerSettingListener,
    ): Boolean {
        if (simpleMode()) return false
        // The listener is kept in dialogCallbacks. Only the URL and the HLS flag are carried in
        // the overlay request.
        dialogCallbacks.playerSettingListener = listener
        presentOverlay(VideoPlaybackOverlayRequest.PlayerSetting(originUrl = originUrl, isHls = isHls))
        return true
    }

    /**
     * Unlike the other show methods, this one and showSubtitleList store no callbacks; everything
     * the overlay gets is in the request.
     */
    override fun showSearchUploadSubtitle(fid: String?): Boolean {
        if (simpleMode()) return false
        presentOverlay(VideoPlaybackOverlayRequest.SearchUploadSubtitle(fid))
        return true
    }

    override fun showSubtitleList(
        fid: String?,
        filename: String,
        subtitles: LinkedHashMap<String, ArrayList<com.bradetro.videoplayer.model.Subtitle>>,
        selectSubtitles: Pair<Int, com.bradetro.videoplayer.model.Subtitle>?,
    ): Boolean {
        if (simpleMode()) return false
        presentOverlay(
            VideoPlaybackOverlayRequest.SubtitleList(
                fid = fid,
                filename = filename,
                subtitles = subtitles,
                selectSubtitles = selectSubtitles,
            )
        )
        return true
    }

    /**
     * The when has no else branch, so a new InPlayerAudioTrackKind value would stop this from
     * compiling until it is mapped to a dialog kind.
     */
    private fun InPlayerAudioTrackKind.toDialogKind(): InPlayerAudioTrackDialogKind =
        when (this) {
            InPlayerAudioTrackKind.IJK -> InPlayerAudioTrackDialogKind.IJK
            InPlayerAudioTrackKind.VLC -> InPlayerAudioTrackDialogKind.VLC
            InPlayerAudioTrackKind.EXO -> InPlayerAudioTrackDialogKind.EXO
        }
}
