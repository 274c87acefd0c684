/*
 * Turns player UI and playback callbacks into actions on a VideoPlaybackEngine, reading and
 * changing state held by the engine, its viewModel, its player and its fileSession. Closing tries
 * the mini player first and tears the session down only when that is declined. Completion saves
 * progress, releases subtitles and keep-screen-on, sets the previous/next buttons, then either
 * loops or advances. The engine flags firstPlay and autoNext carry across calls: start clears
 * firstPlay once, and autoNextVideo sets autoNext so that later completions keep advancing.
 */
package com.soltetec.diskpanda.feature.playback.impl

import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.bradetro.videoplayer.listener.VideoPlayerListener
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoPlaybackOverlayRequest
import com.soltetec.diskpanda.feature.playback.impl.episode.EpisodeSwitchDirection
import com.soltetec.diskpanda.feature.playback.impl.episode.EpisodeSwitchResolver
import com.soltetec.diskpanda.feature.playback.impl.episode.resolveEpisodeListOpenEpisode
import com.soltetec.diskpanda.feature.playback.impl.episode.resolveEpisodeListOpenSeason
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.MiniPlayerTrigger
import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackTeardownReason
import kotlinx.coroutines.launch

internal class EngineVideoPlayerListener(
    private val engine: VideoPlaybackEngine,
) : VideoPlayerListener {
    /**
     * When tryEnterMiniPlayer returns true, this returns early: the session is not ended and the
     * screen is not closed.
     */
    override fun close() {
        if (engine.tryEnterMiniPlayer(MiniPlayerTrigger.IN_APP_EXIT)) {
            return
        }
        engine.endSession(PlaybackTeardownReason.CLOSE_BUTTON)
        engine.closePlaybackScreen()
    }

    /**
     * False when no URL item has been loaded yet.
     */
    override fun isHlsFile(): Boolean = engine.viewModel.urlItem.value?.hls ?: false

    override fun onSubtitleDelayChanged(delay: Long) {
        engine.viewModel.saveSubtitleDelay(delay)
    }

    override fun onVideoBufferStart() {
        // Starts a speed test tied to lifecycleOwner; onVideoStart stops it once playback actually
        // begins.
        engine.viewModel.startTestSpeed(engine.lifecycleOwner)
    }

    override fun onVideoComplete() {
        // Passing videoDuration as both position and duration records the file as watched to the
        // end; a null parentFromUid is saved as an empty string.
        engine.viewModel.savePlayingProgress(
            engine.fileSession,
            engine.player.videoDuration,
            engine.player.videoDuration,
            engine.parentShareFid,
            engine.parentFromUid.orEmpty(),
        )
        // Subtitles are cleared in the player and in the selected state, and keep-screen-on is
        // released on both the view and the window flag.
        engine.player.clearSubtitle()
        engine.viewModel.selectedSubtitle.value = null
        engine.rootFrame.keepScreenOn = false
        engine.activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (engine.player != null) {
            // With 1 item both buttons are hidden; at index 0 only previous is hidden; at the last
            // index only next is hidden. For 3 items at index 1, neither is hidden.
            if (engine.viewModel.videoFileItems.size == 1) {
                engine.player.hideLastBtn()
                engine.player.hideNextBtn()
            } else if (engine.viewModel.currIndex == 0) {
                engine.player.hideLastBtn()
            } else if (engine.viewModel.currIndex == engine.viewModel.videoFileItems.size - 1) {
                engine.player.hideNextBtn()
            }
        }
        // Loop mode replays through viewModel.loop and skips the auto-advance below.
        if (engine.viewModel.loop) {
            engine.viewModel.loop()
            return
        }
        val currentIndex = engine.viewModel.currIndex
        // Advances only when this is not the last item, the list is non-empty and autoNext is set.
        // For 3 items with autoNext true, index 1 fetches the next item and index 2 does nothing.
        if (currentIndex != engine.viewModel.videoFileItems.size - 1 &&
            engine.viewModel.videoFileItems.size > 0 && engine.autoNext
        ) {
            engine.viewModel.getNextAudioUrl(engine.activity)
        }
    }

    override fun onVideoPause() {
        // Every pause saves the position through the engine.
        engine.persistPlayingProgress()
    }

    override fun onVideoStart(duration: Int) {
        engine.rootFrame.keepScreenOn = true
        val item = engine.viewModel.urlItem.value
        if (item != null && item.vip_link == 1 && !engine.localFile) {
            // Nothing is done for VIP links here.
        }
        engine.viewModel.stopTestSpeed()
        // The firstPlay flag limits the resume hint to the first start of the session; a nonzero
        // seekOnStart is shown formatted by runtimePort.
        if (engine.firstPlay) {
            engine.firstPlay = false
            if (engine.player.seekOnStart != 0L) {
                engine.player.showContinueText(engine.runtimePort.formatPlaybackTime(engine.player.seekOnStart))
            }
        }
    }

    override fun previousEpisode() = engine.switchEpisode(EpisodeSwitchDirection.PREVIOUS)

    override fun nextEpisode() = engine.switchEpisode(EpisodeSwitchDirection.NEXT)

    override fun openEpisodeList() {
        // Nothing opens when the playlist has no imdb id; the viewModel's current item is
        // preferred and fileSession is used otherwise.
        val imdbId = engine.viewModel.playlistImdbId() ?: return
        val fallback = engine.viewModel.currFileItem.value ?: engine.fileSession
        // locateCurrent can return null, and then the resolve functions get null located values
        // and choose among the playing, file and launch season or episode.
        val current = com.soltetec.diskpanda.feature.playback.impl.episode.EpisodeSwitchResolver.locateCurrent(
            catalog = engine.episodeCatalog,
            currentSeason = engine.effectiveSeason(fallback),
            currentEpisode = fallback.episode,
            currentFid = fallback.fid,
        )
        engine.maybePresentOverlay(
            VideoPlaybackOverlayRequest.EpisodeList(
                imdbId = imdbId,
                season = resolveEpisodeListOpenSeason(
                    locatedSeason = current?.season,
                    playingSeason = engine.playingSeason,
                    fileSeason = fallback.season,
                    launchSeason = engine.launchSeason,
                ),
                lang = engine.viewModel.episodeLang,
                currentFid = fallback.fid ?: "",
                currentEpisode = resolveEpisodeListOpenEpisode(
                    locatedEpisode = current?.episode,
                    playingEpisode = engine.playingEpisode,
                    fileEpisode = fallback.episode,
                ),
                localFile = engine.localFile,
            ),
        )
    }

    override fun loopPlayBack() {
        engine.viewModel.loop()
    }

    override fun showQuality() {
        // A null URL list is passed as an empty list.
        engine.maybePresentOverlay(
            VideoPlaybackOverlayRequest.VideoQuality(
                fileName = engine.fileSession.fileName,
                urls = engine.viewModel.urlItemList.value ?: arrayListOf(),
                currUrl = engine.viewModel.urlItem.value,
                selectAuto = engine.selectAuto,
            ),
        )
    }

    override fun showSubtitle() {
        // When online and subtitles are not loaded yet, this call only starts the fetch and shows
        // no dialog; otherwise the selection is reconciled with the list before the dialog opens.
        if (engine.runtimePort.isNetworkConnected()) {
            if (engine.viewModel.subtitles == null) {
                engine.viewModel.getSubtitle(
                    getRealFid(engine.fileSession.fid, engine.fileSession.fidOrg),
                    getRealUid(engine.runtimePort.currentUserOriUid(), engine.fileSession.fromUid),
                    engine.fileSession.ossFid,
                    engine.fileSession.bindImdbId,
                )
            } else {
                engine.viewModel.reconcileSelectedSubtitleWithList()
                engine.player.showSubtitleDialog(
                    engine.viewModel.subtitles!!,
                    engine.viewModel.selectedSubtitle.value,
                )
            }
        } else {
            // When offline, the dialog shows whatever is cached, or an empty map if nothing has
            // been loaded.
            engine.viewModel.reconcileSelectedSubtitleWithList()
            engine.player.showSubtitleDialog(
                engine.viewModel.subtitles ?: linkedMapOf(),
                engine.viewModel.selectedSubtitle.value,
            )
        }
    }

    override fun translateSubtitle() {
        // The origin language and sid are both null when no subtitle is selected or it has no
        // org_subtitle.
        val selectedSource = engine.viewModel.selectedSubtitle.value?.second?.org_subtitle
        engine.maybePresentOverlay(
            VideoPlaybackOverlayRequest.TranslateSubtitle(
                language = engine.currSubtitleLanguage,
                sid = engine.currSid,
                subtitles = ArrayList(engine.player.subtitles),
                originLanguage = selectedSource?.lang,
                originSid = selectedSource?.sid,
            ),
        )
    }

    override fun autoNextVideo() {
        // Unlike nextVideo, this also sets autoNext, so later completions keep advancing on their
        // own.
        engine.autoNext = true
        engine.viewModel.getNextAudioUrl(engine.activity)
    }

    override fun nextVideo() {
        engine.viewModel.getNextAudioUrl(engine.activity)
    }

    override fun lastVideo() {
        engine.viewModel.getLastAudioUrl(engine.activity)
    }

    override fun switchToAudio() {
        // fileSession is updated before the hand-off so background playback gets the local flag,
        // parent share fid, resolved uid and current position.
        if (engine.localFile) {
            engine.fileSession.fromLocal = true
        }
        engine.fileSession.shareFid = engine.parentShareFid
        engine.fileSession.fromUid = getRealUid(engine.fileSession.fromUid, engine.parentFromUid)
        engine.fileSession.startPlayPos = engine.player.currentPosition
        engine.musicCastPort.playVideoInBackground(
            activity = engine.activity,
            file = engine.fileSession,
            isHls = engine.viewModel.urlItem.value?.hls ?: false,
        )
        // SwitchToAudioAction runs in lifecycleScope, so it is cancelled when that lifecycle is
        // destroyed.
        engine.lifecycleOwner.lifecycleScope.launch(
            block = SwitchToAudioAction(engine = engine),
        )
    }

    /**
     * Returns an empty string when the session has no file name.
     */
    override fun getFilename(): String = engine.fileSession.fileName ?: ""
}
