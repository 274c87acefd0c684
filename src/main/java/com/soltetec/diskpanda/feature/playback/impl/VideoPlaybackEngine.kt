package com.soltetec.diskpanda.feature.playback.impl

import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bradetro.videoplayer.player.SimplePlayerController
import com.bradetro.videoplayer.view.VideoPlayerView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.model.SaveVideoProgress
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLaunchSession
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackSessionSignalsPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackHostPort
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.MiniPlayerTrigger
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.PlaybackFloatingWindowPolicy
import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackAudioLeakLog
import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackTeardownReason

/**
 * Drives one playback screen: plays the launch session's file in [player], follows the host's
 * lifecycle, keeps simple mode, hands playback to the floating player and ends the session.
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
        parentShareFid = launch.parentShareFid
        parentFromUid = launch.parentFromUid
        localFile = launch.localFile
        simpleMode = launch.simpleMode
        if (launch.resumePositionMs > 0) {
            player.setSeekOnStart(launch.resumePositionMs)
        }
        player.init(
            activity.supportFragmentManager,
            simpleMode,
            launch.file.fid.orEmpty(),
            "",
            object : VideoPlayerView.PlayerListener {
                override fun onFullscreen(fullscreen: Boolean) = Unit

                override fun onAutoComplete() {
                    // Watched to the end: saved with position equal to duration, screen may sleep.
                    viewModel.savePlayingProgress(
                        fileSession,
                        player.videoDuration,
                        player.videoDuration,
                        parentShareFid,
                        parentFromUid.orEmpty(),
                    )
                    rootFrame.keepScreenOn = false
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            },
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
        viewModel.urlItem.observe(lifecycleOwner, urlObserver)
        // The subtitle the user chose for this video shows on the player, as the player fragment shows it.
        viewModel.selectedSubtitle.observe(lifecycleOwner) { it?.second?.let(player::setSubtitle) }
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
        player.release()
        GSYVideoManager.releaseAllVideos()
        rootFrame.keepScreenOn = false
        PlaybackAudioLeakLog.engineDestroyed(this)
    }

    private fun persistPlayingProgress() {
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
}
