package com.soltetec.diskpanda.feature.playback.impl

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bradetro.videoplayer.VideoPlayerInstance
import com.bradetro.videoplayer.player.SimplePlayerController
import com.bradetro.videoplayer.view.VideoPlayerView
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.model.SaveVideoProgress
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectItem
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLaunchSession
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackMusicCastPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackSessionSignalsPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackHostPort
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.soltetec.diskpanda.feature.playback.impl.cast.PlayerCastPrepareResult
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoPlaybackOverlayRequest
import com.soltetec.diskpanda.feature.playback.impl.episode.EpisodeCatalog
import com.soltetec.diskpanda.feature.playback.impl.episode.EpisodeSwitchDirection
import com.soltetec.diskpanda.feature.playback.impl.episode.EpisodeSwitchResolver
import com.soltetec.diskpanda.feature.playback.impl.episode.EpisodeSwitchResult
import com.soltetec.diskpanda.feature.playback.impl.episode.SwitchableEpisode
import com.soltetec.diskpanda.feature.playback.impl.episode.SwitchableEpisodeFile
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.MiniPlayerTrigger
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.PlaybackFloatingWindowPolicy
import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackAudioLeakLog
import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackTeardownReason
import java.io.File

/**
 * Drives one playback screen: plays the launch session's file in [player], follows the host's
 * lifecycle, keeps simple mode, hands playback to the floating player and ends the session. The
 * player's events reach it through [EngineVideoPlayerListener]; overlay requests go to the page's
 * overlay navigation, and the player's Cast button casts the current video.
 * Built by VideoPlaybackScreen once its views exist; the host disposes it with endSession then
 * onDestroy.
 */
internal class VideoPlaybackEngine(
    val activity: FragmentActivity,
    val lifecycleOwner: LifecycleOwner,
    val viewModel: VideoPlayVideoModel,
    val videoPlaybackHostPort: VideoPlaybackHostPort,
    val sessionSignalsPort: PlaybackSessionSignalsPort,
    val runtimePort: PlaybackRuntimePort,
    val musicCastPort: PlaybackMusicCastPort,
    val bundle: Bundle,
    val rootFrame: FrameLayout,
    val player: VideoPlayerView,
) {
    /** Told about expand and exit of the simple player; set by the host after onEngineReady. */
    var expandListener: SimplePlayerController.SimplePlayerListener? = null

    var simpleMode = false

    val isSimpleMode: Boolean
        get() = simpleMode

    /** Only an eligible engine (the host's autoPlay) may hand playback to the floating player. */
    var isAutoMiniPlayerEligible = false

    var fileSession: PlaybackFileSession = PlaybackFileSession()
        private set
    var parentShareFid: String? = null
        private set
    var parentFromUid: String? = null
        private set
    var localFile = false
        private set
    var launchSeason = 0
        private set

    /** Completion advances to the next video once the player asked for it. */
    var autoNext = false
    var firstPlay = true
    /** Whether the playing quality came from the automatic choice. */
    var selectAuto = false
    var currSubtitleLanguage = ""
    var currSid = ""

    var castSession: CastSession? = null
    var wasCastingThisSession = false
    private var castContext: CastContext? = null
    private var castStateListener: CastStateListener? = null
    private val sessionListener = PlaybackSessionListener(this)

    /** The engine as the quality, file and Cast state listener of the overlays and the Cast framework. */
    val selectionAdapter = PlaybackSelectionAdapter(this)
    private val subtitleCallbacks = EngineSubtitleSessionCallbacks(this)

    private var playingUrl: String? = null
    private var sessionEnded = false
    private var destroyed = false

    // A new url item (first load or quality change) restarts playback on it at the current
    // position.
    private val urlObserver = Observer<DownloadUrlEntry?> { item ->
        val url = item?.download_url
        if (!url.isNullOrEmpty() && url != playingUrl && !destroyed) {
            play(url)
        }
    }

    init {
        PlaybackAudioLeakLog.engineCreated(this)
    }

    /**
     * Loads the launch session: the given one, else the one carried by the bundle. With urls
     * already resolved they are played directly; otherwise the view model resolves them.
     */
    fun start(launch: PlaybackLaunchSession?) {
        if (launch == null) return
        fileSession = launch.file
        // This file's subtitle folders (downloaded, from web searches, Wi-Fi uploaded), as the player fragment sets them.
        VideoPlayerInstance.updateSubtitleDirectories(launch.file.fid.orEmpty())
        parentShareFid = launch.parentShareFid
        parentFromUid = launch.parentFromUid
        localFile = launch.localFile
        launchSeason = launch.season
        simpleMode = launch.simpleMode
        if (launch.resumePositionMs > 0) {
            player.setSeekOnStart(launch.resumePositionMs)
        }
        player.init(
            activity.supportFragmentManager,
            simpleMode,
            launch.file.fid.orEmpty(),
            "",
            EngineVideoPlayerListener(this),
        )
        viewModel.init(
            lifecycleOwner,
            launch.file,
            launch.shareLinks,
            launch.parentShareFid,
            launch.parentFromUid,
            launch.imdbId,
            launch.season,
            launch.lang,
            launch.localFile,
            launch.parentImdbId,
        )
        // The videos listed beside this one (its folder's, or the show's episodes), as the player fragment loads them.
        if (launch.shareLinks.isEmpty()) {
            viewModel.getVideoList(launch.file.fid, launch.parentShareFid, launch.parentFromUid)
        }
        viewModel.urlItem.observe(lifecycleOwner, urlObserver)
        // The subtitle the user chose for this video shows on the player, as the player fragment shows it.
        viewModel.selectedSubtitle.observe(lifecycleOwner) { selected ->
            selected?.second?.let { subtitle ->
                player.setSubtitle(subtitle)
                currSubtitleLanguage = subtitle.lang.orEmpty()
                currSid = subtitle.sid.orEmpty()
            }
        }
        // A fetched subtitle list opens in the player's subtitle list.
        viewModel.subtitlesLiveData.observe(lifecycleOwner) { list ->
            if (list != null && !destroyed) player.showSubtitleDialog(list, viewModel.selectedSubtitle.value)
        }
        viewModel.showSubtitles.observe(lifecycleOwner) { player.setSubtitles(it) }
        viewModel.febSubtitleFile.observe(lifecycleOwner) { file -> file?.let(player::setSubtitleFile) }
        viewModel.uploadSubtitle.observe(lifecycleOwner) { currSid = it?.sid.orEmpty() }
        viewModel.castSubtitles.observe(lifecycleOwner) { updateCastPrepareUiState(it) }
        VideoPlayerSessionBridge.subtitle = subtitleCallbacks
        VideoPlayerSessionBridge.transcode = subtitleCallbacks
        try {
            PlaybackEngineTask(this, CastContext.getSharedInstance(activity), selectionAdapter).invoke()
        } catch (e: RuntimeException) {
            // No Cast framework on this device: the player shows no Cast button.
            player.castLayout.visibility = View.GONE
        }
        if (launch.urls.isNotEmpty()) {
            viewModel.playWithUrls(launch.urls, ArrayList(), launch.file)
        } else {
            viewModel.getPlayUrl(activity, launch.file, launch.parentShareFid, launch.parentFromUid, launch.localFile)
        }
    }

    private fun play(url: String) {
        // A switch keeps the position reached on the previous url.
        if (playingUrl != null && player.currentPositionWhenPlaying > 0) {
            player.setSeekOnStart(player.currentPositionWhenPlaying)
        }
        playingUrl = url
        player.setUp(url, false, fileSession.fileName.orEmpty())
        player.startPlayLogic()
        rootFrame.keepScreenOn = true
    }

    /** Leaves the playback page, as its exit does. */
    fun closePlaybackScreen() {
        VideoPlaybackOverlayNavBridge.exitPlayback?.invoke() ?: expandListener?.onExit()
    }

    /** Opens an overlay over the player through the page's overlay navigation; simple mode opens none. */
    fun maybePresentOverlay(request: VideoPlaybackOverlayRequest) {
        if (simpleMode || destroyed) return
        VideoPlaybackOverlayNavBridge.navigateOverlay?.invoke(request)
    }

    /** The episodes of the videos the player lists, by season and episode. */
    val episodeCatalog: EpisodeCatalog
        get() {
            val files = viewModel.videoFileItems.filter { it.episode > 0 }
            return EpisodeCatalog(
                seasonOrder = files.map { effectiveSeason(it) }.distinct().sorted(),
                episodes = files.groupBy { effectiveSeason(it) to it.episode }.map { (key, group) ->
                    SwitchableEpisode(key.first, key.second, group.map { SwitchableEpisodeFile(it.fid.orEmpty(), it.quality, key.first, key.second) })
                },
            )
        }

    /** A file's season, else the season the page was launched for. */
    fun effectiveSeason(file: PlaybackFileSession): Int = if (file.season > 0) file.season else launchSeason

    val playingSeason: Int
        get() = viewModel.currFileItem.value?.let(::effectiveSeason) ?: launchSeason

    val playingEpisode: Int
        get() = viewModel.currFileItem.value?.episode ?: fileSession.episode

    /** Plays the next or previous episode of the catalog; at either end the player stays on this one. */
    fun switchEpisode(direction: EpisodeSwitchDirection) {
        val current = viewModel.currFileItem.value ?: fileSession
        val result = EpisodeSwitchResolver.resolve(
            catalog = episodeCatalog,
            currentSeason = effectiveSeason(current),
            currentEpisode = current.episode,
            preferredQuality = current.quality,
            direction = direction,
            currentFid = current.fid,
        )
        val target = (result as? EpisodeSwitchResult.Play)?.file ?: return
        val file = viewModel.videoFileItems.firstOrNull { it.fid == target.fid } ?: return
        viewModel.playEpisodeFile(activity, file)
    }

    /** Shows the Cast button while a device is around or connected, and casts the video once a session connects. */
    fun refreshCastStatus() {
        val connected = castSession?.isConnected == true
        if (connected) player.castLayout.visibility = View.VISIBLE
        if (connected && !wasCastingThisSession && playingUrl != null) {
            wasCastingThisSession = true
            viewModel.getCastSubtitle(
                getRealFid(fileSession.fid, fileSession.fidOrg),
                getRealUid(runtimePort.currentUserOriUid(), fileSession.fromUid),
            )
        }
    }

    fun enterSimpleMode() {
        simpleMode = true
    }

    fun exitSimpleMode() {
        simpleMode = false
        player.exitSimpleMode()
    }

    fun onStart() {
        if (destroyed) return
        rootFrame.keepScreenOn = playingUrl != null
    }

    fun onResume() {
        if (destroyed || playingUrl == null) return
        player.onVideoResume()
    }

    fun onPause() {
        if (destroyed || playingUrl == null) return
        player.onVideoPause()
        persistPlayingProgress()
    }

    fun onStop() {
        if (destroyed) return
        publishStopProgress()
        rootFrame.keepScreenOn = false
    }

    fun onConfigurationChanged(configuration: Configuration) {
        if (destroyed) return
        when (configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> player.onOrientationChanged(true)
            Configuration.ORIENTATION_PORTRAIT -> player.onOrientationChanged(false)
        }
    }

    /**
     * The plain player view has no screen lock, so back is never consumed here.
     */
    fun consumeLockedScreenBack(): Boolean = false

    /**
     * Hands the current playback to the floating player when the policy allows it for [trigger].
     * On success the session stays alive and this screen stays open with its own player paused.
     */
    fun tryEnterMiniPlayer(trigger: MiniPlayerTrigger): Boolean {
        if (!isAutoMiniPlayerEligible || sessionEnded || destroyed) return false
        val url = playingUrl ?: return false
        val policy = PlaybackFloatingWindowPolicy.shared
        if (!policy.shouldEnter(trigger, player.isPlaying)) return false
        if (!videoPlaybackHostPort.canDrawOverlays(activity)) return false
        policy.markEntered()
        val position = player.currentPositionWhenPlaying
        player.onVideoPause()
        videoPlaybackHostPort.showFloatingPlayer(
            bundle,
            url,
            position,
            runtimePort.offlinePathPrefix().orEmpty(),
            player.subtitles,
            player.subtitleDelay,
            player.currAudioLanguage.orEmpty(),
            player.currAudioUrl.orEmpty(),
        )
        return true
    }

    /**
     * Ends the playback session once: progress is saved and published while the player is still
     * alive, then the session-end signal is sent.
     */
    fun endSession(reason: PlaybackTeardownReason) {
        if (sessionEnded) return
        sessionEnded = true
        PlaybackAudioLeakLog.d("engine.endSession reason=$reason engine=${PlaybackAudioLeakLog.id(this)}")
        if (playingUrl != null) {
            persistPlayingProgress()
            publishStopProgress()
        }
        sessionSignalsPort.onPlaybackSessionDestroy()
    }

    fun onDestroy() {
        if (destroyed) return
        destroyed = true
        viewModel.urlItem.removeObserver(urlObserver)
        castContext?.sessionManager?.removeSessionManagerListener(sessionListener, CastSession::class.java)
        castStateListener?.let { castContext?.removeCastStateListener(it) }
        castStateListener = null
        if (VideoPlayerSessionBridge.subtitle === subtitleCallbacks) VideoPlayerSessionBridge.subtitle = null
        if (VideoPlayerSessionBridge.transcode === subtitleCallbacks) VideoPlayerSessionBridge.transcode = null
        player.release()
        GSYVideoManager.releaseAllVideos()
        rootFrame.keepScreenOn = false
        PlaybackAudioLeakLog.engineDestroyed(this)
    }

    internal fun persistPlayingProgress() {
        viewModel.savePlayingProgress(
            fileSession,
            player.currentPositionWhenPlaying,
            player.videoDuration,
            parentShareFid,
            parentFromUid.orEmpty(),
        )
    }

    // Published in whole seconds, and only when both position and duration are known.
    private fun publishStopProgress() {
        val position = player.currentPositionWhenPlaying
        val duration = player.videoDuration
        if (position == 0L || duration == 0L) return
        sessionSignalsPort.publishStopProgress(
            SaveVideoProgress(
                (position / 1000).toInt(),
                (duration / 1000).toInt(),
                fileSession.fid,
                System.currentTimeMillis() / 1000,
            )
        )
    }

    /** Loads the current video on the Cast device: its play URL with its title and the subtitles to show there. */
    private fun updateCastPrepareUiState(prepared: PlayerCastPrepareResult?) {
        val client = castSession?.remoteMediaClient ?: return
        if (prepared == null) return
        val title = fileSession.fileName.orEmpty()
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply { putString(MediaMetadata.KEY_TITLE, title) }
        val tracks = prepared.subtitles.mapIndexed { index, subtitle ->
            MediaTrack.Builder(index + 1L, MediaTrack.TYPE_TEXT)
                .setContentId(subtitle.url)
                .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                .setName(subtitle.language)
                .setLanguage(subtitle.lang)
                .build()
        }
        val media = MediaInfo.Builder(prepared.castUrl)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(prepared.contentType)
            .setMetadata(metadata)
            .setMediaTracks(tracks)
            .build()
        val item = MediaQueueItem.Builder(media).setAutoplay(true).build()
        player.onVideoPause()
        client.queueLoad(arrayOf(item), 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, player.currentPositionWhenPlaying, null)
            .setResultCallback(QueueLoadResultCallback(title, this))
    }

    companion object {
        /** Sets the player's Cast button up on the Cast framework and follows its devices and sessions. */
        @JvmStatic
        fun initChromeCastHandler(engine: VideoPlaybackEngine, castContext: CastContext, listener: CastStateListener) {
            CastButtonFactory.setUpMediaRouteButton(engine.activity, engine.player.castButton)
            onCastReady(engine, castContext, listener)
        }

        @JvmStatic
        fun onCastReady(engine: VideoPlaybackEngine, castContext: CastContext, listener: CastStateListener) {
            engine.castContext = castContext
            engine.castStateListener = listener
            castContext.addCastStateListener(listener)
            castContext.sessionManager.addSessionManagerListener(engine.sessionListener, CastSession::class.java)
            engine.castSession = castContext.sessionManager.currentCastSession
            onCastStateChanged(engine, castContext.castState)
            engine.refreshCastStatus()
        }

        @JvmStatic
        fun onCastStateChanged(engine: VideoPlaybackEngine, state: Int) {
            engine.player.castLayout.visibility = if (state != CastState.NO_DEVICES_AVAILABLE) View.VISIBLE else View.GONE
        }

        /** A subtitle file picked from the drive is downloaded and shown. */
        @JvmStatic
        fun relayFilesSelected(
            engine: VideoPlaybackEngine,
            files: List<PlaybackFileSelectItem>,
            parentId: String?,
            parentFidOrg: String?,
            parentFromUid: String?,
            specialFile: Boolean,
        ) {
            val file = files.singleOrNull() ?: return
            val cache = engine.runtimePort.cacheDirectory() ?: return
            engine.viewModel.getSubtitleUrl(engine.fileSession, file.fid.orEmpty(), File(cache, File(file.fileName.orEmpty()).name))
        }

        /** A chosen quality plays from the position reached. */
        @JvmStatic
        fun relaySelectedQualityDownloadUrl(engine: VideoPlaybackEngine, entry: DownloadUrlEntry, selectAuto: Boolean) {
            engine.selectAuto = selectAuto
            engine.viewModel.urlItem.value = entry
        }
    }
}
