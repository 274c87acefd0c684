/*
 * Hosts video playback for one file and connects the player to the playback view model, the shared
 * LiveData buses and Google Cast. initData reads the fragment arguments, starts the view model's
 * play request and registers observers. Each urlItem emission re-emits PlayerEngineLivaData, and
 * each engine emission builds a new VideoPlayerView, configures it and starts it. Subtitle,
 * audio-track, transcoding, pop-up window and payment events arrive on global LiveData objects and
 * become view model calls, dialogs or navigation. A started cast session requests cast subtitles,
 * loads the media on the receiver, and on the first remote status update opens
 * ExpandedControlsActivity and finishes the host activity.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.soltetec.diskpanda.livedata.observeInFragment
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bradetro.videoplayer.VideoPlayerInstance
import com.soltetec.diskpanda.feature.playback.api.navigation.TransCodeSubtitleUploadDialogNavKey
import com.bradetro.videoplayer.livedata.CurrOpenSubtitleDataLivaData
import com.bradetro.videoplayer.livedata.DialogCountLiveData
import com.bradetro.videoplayer.livedata.NotifyActivityManager
import com.bradetro.videoplayer.livedata.PlayerEngineLivaData
import com.bradetro.videoplayer.livedata.RePlayVideoLiveData
import com.bradetro.videoplayer.livedata.RightDialogCloseLiveData
import com.bradetro.videoplayer.livedata.SelectExternalAudioTrackLivaData
import com.bradetro.videoplayer.livedata.SubtitleSetting
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.bradetro.videoplayer.model.PlayerEngine
import com.bradetro.videoplayer.model.Subtitle
import com.bradetro.videoplayer.player.SimplePlayerController
import com.bradetro.videoplayer.player.VlcPlayerManager
import com.bradetro.videoplayer.util.SettingUtils
import com.bradetro.videoplayer.view.CustomExo2PlayerManager
import com.bradetro.videoplayer.view.VideoPlayerView
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.data.MediaDetailRefreshState
import com.soltetec.diskpanda.databinding.ActivityVideoPlayBinding
import com.soltetec.diskpanda.livedata.NetSpeedLiveData
import com.soltetec.diskpanda.livedata.PaySuccessLiveData
import com.soltetec.diskpanda.livedata.PayVipSuccessLiveData
import com.soltetec.diskpanda.livedata.VideoProgressLiveData
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FileItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SaveVideoProgress
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.CastSubtitlePathUtils
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.feature.playback.api.navigation.SearchUploadSubtitleDialogNavKey
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SubtitleSearchWebRequestStore
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadSubtitleNavKey
import com.soltetec.diskpanda.platform.MainActivityNavLauncher
import com.soltetec.diskpanda.view.dialog.ChooseSubtitleFontDialog
import com.soltetec.diskpanda.view.dialog.FileAudioTrackFragment
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.dialog.PreviewSubtitleDialog
import com.soltetec.diskpanda.view.dialog.TrafficLowDialog
import com.soltetec.diskpanda.view.fragment.FileSelectFragment
import com.soltetec.diskpanda.feature.playback.api.navigation.OpenSubtitleDialogNavKey
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore
import com.soltetec.diskpanda.view.videoplayer.event.OnCastStartEvent
import com.soltetec.diskpanda.feature.playback.impl.cast.ExpandedControlsActivity
import com.soltetec.diskpanda.feature.playback.impl.VideoPlayVideoModel
import com.soltetec.diskpanda.feature.playback.impl.bridge.toFilePreviewModel
import com.soltetec.diskpanda.feature.playback.impl.bridge.toPlaybackFileSession
import com.soltetec.diskpanda.model.toDownloadUrlEntry
import com.soltetec.diskpanda.model.toCoreSharedLink
import com.soltetec.diskpanda.feature.playback.impl.handler.KeyEventHandler
import com.soltetec.diskpanda.feature.playback.impl.handler.MotionEventHandler
import com.soltetec.diskpanda.view.widget.CustomClickableSpan
import com.soltetec.diskpanda.view.widget.PopPlayerManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Scroll-wheel and D-pad events reach the seek logic through MotionEventHandler and
 * KeyEventHandler, and the view model gets this fragment as its loading view through LoadView. The
 * view model holds the URL, subtitle and track data. This fragment holds the current
 * VideoPlayerView, the cast objects and the seek debounce state.
 */
@AndroidEntryPoint
class VideoPlayerFragment : Hilt_VideoPlayerFragment(R.layout.activity_video_play),
    MotionEventHandler,
    KeyEventHandler,
    com.soltetec.diskpanda.core.ui.LoadView {

    /**
     * Replaced by a new instance on every engine emission, so code that runs at event time always
     * reaches the current view. Lifecycle callbacks check isInitialized because no player exists
     * until the first engine emission.
     */
    internal lateinit var player: VideoPlayerView
    /**
     * Bound to the looper of the thread that constructs the fragment. If that thread has no looper
     * this is null, and the seek commit calls do nothing because they all use the safe-call
     * operator.
     */
    private val handler: Handler? = Looper.myLooper()?.let { Handler(it) }
    /**
     * Assigned from the "data" argument in initData and replaced whenever currFileItem emits.
     * Later observers, progress saves and cast metadata therefore read the view model's current
     * file rather than the file the fragment was opened with.
     */
    lateinit var filePreviewModel: FilePreviewModel

    internal val binding by viewBinding<ActivityVideoPlayBinding>(CreateMethod.BIND)
    internal val viewModel by viewModels<VideoPlayVideoModel>()
    private lateinit var windowInsetsControllerCompat: WindowInsetsControllerCompat
    private var transcodeView: View? = null
    /**
     * showNotifyStatus, showQueueRank and showNextHint return early while their views are not
     * initialized, so updates that arrive before then are dropped without error.
     */
    private lateinit var tvWaitingTime: TextView
    private lateinit var tvWaitingRank: TextView
    private lateinit var tvPay: TextView
    private lateinit var tvNotify: TextView
    private lateinit var tvContinue: TextView
    private lateinit var ivWaitingVip: ImageView
    private lateinit var ivVip: ImageView
    private lateinit var ivBack: ImageView
    private lateinit var llWaiting: LinearLayout
    private lateinit var llTranscodeing: LinearLayout
    private lateinit var tvNextHint: TextView
    private lateinit var ivTranscode: ImageView

    /**
     * Counts consecutive seek steps since the last committed seek. It selects the step size in
     * seekForward and seekBackward, and seekToPositionRunnable resets it to 0.
     */
    private var repeatCount: Long = 0

    /**
     * Holds the running auto-next countdown so a new playback completion can dispose the previous
     * countdown before starting another.
     */
    private var nextDisposable: Disposable? = null

    /**
     * Set to true when the view model's autoQuality emits. Nothing in this class sets it back to
     * false.
     */
    internal var selectAuto: Boolean = false

    /**
     * Parent share identifiers from the arguments, empty when absent. They go to the view model
     * for progress saving, URL requests and the external audio-track picker.
     */
    var parentShareFid: String = ""
    var parentFromUid: String = ""
    var imdbId: String = ""

    /**
     * True until the first urlItem emission. Only on that first emission can the always-landscape
     * setting force the orientation.
     */
    var firstPlay: Boolean = true

    /**
     * Lets observeData register its observers only on the first engine emission, even though the
     * engine observer runs again for every engine change.
     */
    private var dataObserved = false

    /**
     * Language and sid of the currently chosen subtitle. The selection observers update them, and
     * the language is cleared when a subtitle is deselected or a local subtitle file is picked.
     */
    var currSubtitleLanguage = ""
    var currSid = ""

    /**
     * Passed to each new VideoPlayerView through init when the player is rebuilt.
     */
    var audioUrl = ""

    internal var autoNext = false

    /**
     * castContext is non-null only between a successful initChromeCast and the next stopCast.
     * castSession follows the session reported by the session manager listener.
     */
    private var castSession: CastSession? = null
    private var castStateListener: CastStateListener? = null
    private var castContext: CastContext? = null

    /**
     * Commits an accumulated preview seek. The seek methods only move the progress bar, and this
     * runnable then seeks to the bar position and restarts the step count.
     */
    private val seekToPositionRunnable = Runnable {
        player.seekToProgressBarProgress()
        repeatCount = 0
    }

    /**
     * Read from the arguments in initData. Several requests read the "localFile" argument directly
     * instead of this field.
     */
    internal var localFile: Boolean = false

    /**
     * simpleMode is forwarded to player.init. expandListener stays valid across player rebuilds
     * because each new player gets a wrapper that reads this field when the event happens.
     */
    internal var simpleMode = false
    internal var expandListener: SimplePlayerController.SimplePlayerListener? = null

    /**
     * Called one second after resume and whenever DialogCountLiveData reports zero open dialogs.
     */
    private fun hideNavigationBar() {
    }

    /**
     * Each call cancels the pending commit, shows the controls, moves only the progress bar, and
     * reschedules the commit for 1000 ms later. A burst of scroll or key events therefore produces
     * one real seek, one second after the last event.
     */
    private fun seekForward() {
        repeatCount++
        handler?.removeCallbacks(seekToPositionRunnable)
        player.showUi()
        when {
            // Step sizes after the increment: counts 1 to 39 move 5 s, 40 to 69 move 10 s, and 70
            // or more move 15 s. For example, 45 repeats move 39 × 5 s + 6 × 10 s = 255 s.
            repeatCount < 40 -> player.seekProgressBar(5000)
            repeatCount < 70 -> player.seekProgressBar(10000)
            else -> player.seekProgressBar(15000)
        }
        handler?.removeCallbacks(seekToPositionRunnable)
        handler?.postDelayed(seekToPositionRunnable, 1000)
    }

    /**
     * Mirrors seekForward with negative steps, using the same counter thresholds and the same
     * one-second commit delay.
     */
    private fun seekBackward() {
        repeatCount++
        handler?.removeCallbacks(seekToPositionRunnable)
        player.showUi()
        when {
            repeatCount < 40 -> player.seekProgressBar(-5000)
            repeatCount < 70 -> player.seekProgressBar(-10000)
            else -> player.seekProgressBar(-15000)
        }
        handler?.removeCallbacks(seekToPositionRunnable)
        handler?.postDelayed(seekToPositionRunnable, 1000)
    }

    /**
     * Waits one second on a timer bound to this fragment's lifecycle through RxUtils, then resumes
     * the current player if one exists.
     */
    override fun onResume() {
        Observable.timer(1000, TimeUnit.MILLISECONDS)
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo {
                if (this::player.isInitialized) {
                    player.onVideoResume()
                }
                hideNavigationBar()
            }
        super.onResume()
    }

    /**
     * Pauses playback and saves the position and duration with the parent share ids. Both steps
     * are skipped before the first player exists, and filePreviewModel is always assigned by then
     * because initData sets it before any observer runs.
     */
    override fun onPause() {
        if (this::player.isInitialized) {
            player.onVideoPause()
            viewModel.savePlayingProgress(
                filePreviewModel.toPlaybackFileSession(),
                player.currentPositionWhenPlaying,
                player.videoDuration,
                parentShareFid,
                parentFromUid
            )
        }
        super.onPause()
    }

    /**
     * Publishes a SaveVideoProgress in whole seconds with a Unix timestamp in seconds, but only
     * when both position and duration are non-zero; 125,500 ms becomes 125. The cast listeners are
     * then torn down, and onStart registers them again.
     */
    override fun onStop() {
        super.onStop()
        if (this::player.isInitialized) {
            if (player.currentPositionWhenPlaying != 0L && player.videoDuration != 0L) {
                VideoProgressLiveData.get().value = SaveVideoProgress(
                    (player.currentPositionWhenPlaying / 1000).toInt(),
                    (player.videoDuration / 1000).toInt(), filePreviewModel.fid,
                    System.currentTimeMillis() / 1000
                )
            }
        }
        stopCast()
    }

    /**
     * Removes the listeners only if a state listener was created, then clears all three cast
     * fields. Any exception is caught and ignored, so this teardown does not throw out of onStop
     * or initChromeCast.
     */
    private fun stopCast() {
        try {
            if (castStateListener != null) {
                castContext?.removeCastStateListener(castStateListener!!)
                castContext?.sessionManager?.removeSessionManagerListener(
                    sessionManagerListener,
                    CastSession::class.java
                )
            }
            castContext = null
            castSession = null
            castStateListener = null
        } catch (e: Exception) {

        }
    }

    /**
     * Keeps castSession in step with the framework. Started and resumed sessions are adopted, and
     * an ended session is dropped. A started session also begins the cast chain: getCastSubtitle,
     * then castSubtitles, then startCastVideo, then remoteMediaCallback.
     */
    private val sessionManagerListener = object : SessionManagerListener<CastSession> {
        override fun onSessionEnded(session: CastSession, error: Int) {
            // Compares against the tracked session so that an ended event for another session does
            // not clear the current one.
            if (session == castSession) {
                castSession = null
            }
            refreshCastStatus()
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            castSession = session
            refreshCastStatus()
        }

        override fun onSessionSuspended(p0: CastSession, p1: Int) {
        }

        override fun onSessionEnding(p0: CastSession) {
        }

        override fun onSessionResuming(p0: CastSession, session: String) {
        }

        override fun onSessionStartFailed(p0: CastSession, p1: Int) {
            logD("")
        }

        override fun onSessionStarting(p0: CastSession) {
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            refreshCastStatus()
            // Asks the host activity to rebuild its options menu now that a session is connected.
            activity?.invalidateOptionsMenu()
            // Requests the subtitles to send to the receiver, using the file and user ids that
            // CommonUtils derives from fid and fid_org and from the user uid and from_uid.
            viewModel.getCastSubtitle(
                CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org),
                CommonUtils.getRealUid(
                    UserDataHelper.getInstance().getOriUid(),
                    filePreviewModel.from_uid
                )
            )
        }

        override fun onSessionResumeFailed(p0: CastSession, p1: Int) {
        }
    }

    /**
     * Begins with stopCast so listeners are never registered twice when onStart and an engine
     * rebuild both call this. Everything is set up only when the current player has a castButton;
     * without one, castContext stays null and nothing is registered. On any exception the cast
     * layout is hidden.
     */
    private fun initChromeCast() {
        stopCast()
        if (this::player.isInitialized) {
            try {
                player.castButton?.let {
                    CastButtonFactory.setUpMediaRouteButton(requireContext(), it)
                    it.setRemoteIndicatorDrawable(
                        requireContext().getDrawable(
                            androidx.mediarouter.R.drawable.mr_button_dark
                        )
                    )
                    // Shows the cast layout whenever any cast state other than
                    // NO_DEVICES_AVAILABLE is reported, and hides it otherwise.
                    castStateListener = CastStateListener { state ->
                        if (state != CastState.NO_DEVICES_AVAILABLE) {
                            player.castLayout?.visibility = View.VISIBLE
                        } else {
                            player.castLayout?.visibility = View.GONE
                        }
                    }
                    castContext = CastContext.getSharedInstance(requireContext())
                }

                if (castContext != null) {
                    castContext?.sessionManager?.addSessionManagerListener(
                        sessionManagerListener,
                        CastSession::class.java
                    )
                    // castStateListener is non-null here because it is assigned in the same block
                    // that sets castContext.
                    castContext?.addCastStateListener(castStateListener!!)
                    // Adopts a session that is already connected, so a player created while
                    // casting shows the cast controls immediately.
                    castSession = CastContext.getSharedInstance(requireContext())
                        .sessionManager.currentCastSession

                    // Sets the cast layout visibility from the state at registration time, not
                    // waiting for the state listener to report a change.
                    if (castContext?.castState != CastState.NO_DEVICES_AVAILABLE) {
                        player.castLayout?.visible()
                    }
                    refreshCastStatus()
                }
            } catch (e: Exception) {
                player.castLayout?.visibility = View.GONE
                e.printStackTrace()
            }
        }
    }

    /**
     * Only ever makes the cast layout visible, for a connected session. Hiding is left to the
     * state listener and to the error path in initChromeCast.
     */
    private fun refreshCastStatus() {
        if (this::player.isInitialized) {
            if (castSession?.isConnected == true) {
                player.castLayout?.visible()
            }
        }
    }

    /**
     * Applies the top margin for the orientation the screen already has when the view is set up.
     */
    override fun initView() {
        switchTopMargin(CommonUtils.isScreenLandscape(requireContext()))
    }

    override fun initListener() {
    }

    /**
     * Order matters here. The arguments and filePreviewModel are read first, the subtitle
     * directories are configured, the view model is initialised before startPlay, and only then
     * are observers registered. The "data" argument is required, and the !! throws if it is
     * missing.
     */
    override fun initData() {
        val flContainer = binding.flContainer
        viewModel.setLoadingView(this)
        filePreviewModel = arguments?.getParcelable("data")!!
        parentFromUid = arguments?.getString("parentFromUid") ?: ""
        parentShareFid = arguments?.getString("parentShareFid") ?: ""
        imdbId = arguments?.getString("imdbId") ?: ""
        localFile = arguments?.getBoolean("localFile", false) ?: false
        simpleMode = arguments?.getBoolean("simpleMode", false) ?: false
        // Optional arguments fall back to season 0, an empty language and an empty share-link
        // list.
        val season = arguments?.getInt("season", 0) ?: 0
        val lang = arguments?.getString("lang") ?: ""
        val shareLinks = arguments?.getParcelableArrayList<SharedLink>("shareLinks") ?: ArrayList()
        VideoPlayerInstance.setLocalSubtitleDir(Constant.DIR_WEB_DOWNLOAD_SUBTITLE)
        // The download subtitle directory is per user and per file: DIR_SUBTITLE, then the user
        // uid, then the file fid, joined with the platform separator.
        VideoPlayerInstance.setDownloadSubtitleDir(
            "${Constant.DIR_SUBTITLE}${File.separator}${UserDataHelper.getInstance().getOriUid()}${File.separator}${filePreviewModel.fid}"
        )
        VideoPlayerInstance.setWifiUploadDir(Constant.DIR_WIFI_UPLOAD_SUBTITLE)
        viewModel.init(
            this,
            filePreviewModel.toPlaybackFileSession(),
            shareLinks.mapTo(ArrayList()) { it.toCoreSharedLink() },
            parentShareFid,
            parentFromUid,
            imdbId,
            season,
            lang,
            localFile,
            null
        )
        // Starts the URL request with the derived file and user ids. The "urls" and "audioList"
        // arguments are passed on, each defaulting to an empty list. The result comes back through
        // urlItem, which drives the player build.
        viewModel.startPlay(
            CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org),
            CommonUtils.getRealUid(
                UserDataHelper.getInstance().getOriUid(),
                filePreviewModel.from_uid
            ),
            requireActivity(),
            filePreviewModel.toPlaybackFileSession(),
            parentShareFid,
            parentFromUid,
            arguments?.getBoolean("localFile", false) ?: false,
            (arguments?.getParcelableArrayList<DownloadUrl>("urls") ?: ArrayList()).mapTo(ArrayList()) { it.toDownloadUrlEntry() },
            arguments?.getParcelableArrayList<OnlineAudioTrack>("audioList") ?: ArrayList()
        )

        // The view model fetches the surrounding video list only when no share links were
        // supplied.
        if (shareLinks.isEmpty()) {
            viewModel.getVideoList(filePreviewModel.fid, parentShareFid, parentFromUid)
        }
        simpleMode = arguments?.getBoolean("simpleMode", false) ?: false

        // Each engine change builds a new VideoPlayerView and re-registers the cast listeners; the
        // data observers are registered once, for the first player.
        PlayerEngineLivaData.get().observeInFragment(this) { engine ->
            // Carry the current position over to the player created for the new engine
            if (this::player.isInitialized) {
                // The live position is passed as the "seek-at-start" option. It is also stored on
                // urlItem in seconds, so the rebuilt player resumes there; 83,400 ms is stored as
                // 83 and read back as 83,000 ms.
                GSYVideoManager.instance().setOptionModelList(
                    arrayListOf(
                        VideoOptionModel(4, "seek-at-start", player.currentPositionWhenPlaying.toString())
                    )
                )
                if (player.currentPositionWhenPlaying != 0L) {
                    viewModel.urlItem.value?.progress = player.currentPositionWhenPlaying / 1000
                }
            }
            // Releases every GSY video before the play manager is switched. HLS items always use
            // the EXO engine, whatever engine was emitted.
            GSYVideoManager.releaseAllVideos()
            if (viewModel.urlItem.value?.hls == true) {
                initPlayerEngineParam(PlayerEngine.EXO)
            } else {
                // Outside the HLS case, the emitted engine must be non-null because of the !!.
                initPlayerEngineParam(engine!!)
            }
            // The old player view is removed before the new one is created, so the container only
            // ever holds the current player.
            binding.flContainer.removeAllViews()
            player = VideoPlayerView(requireActivity())
            // The wrapper calls through expandListener at event time, so a listener set later with
            // setExpandListener still receives expand and exit events.
            player.setExpandListener(object : SimplePlayerController.SimplePlayerListener {
                override fun onExpand() {
                    expandListener?.onExpand()
                }

                override fun onExit() {
                    expandListener?.onExit()
                }
            })
            player.init(
                childFragmentManager,
                simpleMode,
                filePreviewModel.fid,
                audioUrl,
                object : VideoPlayerView.PlayerListener {
                    // Fullscreen changes from the player controls go to switchFullscreen. Playback
                    // completion starts the five-second countdown to the next item.
                    override fun onFullscreen(fullscreen: Boolean) {
                        switchFullscreen(fullscreen)
                    }

                    override fun onAutoComplete() {
                        timerNext()
                    }
                }
            )
            GSYVideoType.setShowType(SettingUtils.getScaleRatio())
            binding.flContainer.addView(player)
            player.setQualityIcon(CommonUtils.getWhiteQualityIcon(viewModel.urlItem.value?.quality))
            // urlItem progress is in seconds and the player expects milliseconds. A missing
            // urlItem or progress gives a start position of 0.
            val seekOnStart = (viewModel.urlItem.value?.progress ?: 0L) * 1000
            player.setSeekOnStart(seekOnStart)
            GSYVideoManager.instance().setOptionModelList(
                arrayListOf(VideoOptionModel(4, "seek-at-start", seekOnStart.toString()))
            )
            // Paths under /storage/emulated send an empty "localPath" header, and every other
            // source sends Constant.OFFLINE. enterPop applies the same rule.
            val isLocalPath = viewModel.urlItem.value?.path?.startsWith("/storage/emulated") == true
            val header = mapOf("localPath" to if (isLocalPath) "" else Constant.OFFLINE)
            player.setUp(viewModel.urlItem.value?.download_url, false, null, header, "")
            player.startPlayLogic()
            // A saved subtitle font is applied to every new player, because a freshly built view
            // starts with its defaults.
            val subtitleFont = SettingUtils.getSubtitleFont()
            if (!subtitleFont.isNullOrBlank()) {
                player.setSubtitleFont(subtitleFont)
            }
            // Registers the cast listeners again against the new player's cast button and layout.
            initChromeCast()
            // The first engine emission registers the observers in observeData. Later emissions
            // only copy the selected subtitle onto the new player, which starts with none.
            if (!dataObserved) {
                dataObserved = true
                observeData()
            } else {
                viewModel.selectedSubtitle.value?.second?.let { player.setSubtitle(it) }
            }
            // Requests traffic usage for every player build. The trafficFlow observer shows the
            // low-traffic dialog.
            viewModel.getTrafficFlow()
        }
        // Runs for every new URL. The always-landscape setting is applied only on the first URL
        // and only from portrait. The transcode view is hidden, and the engine value is
        // re-emitted: EXO for HLS, otherwise the current value again, which makes the engine
        // observer rebuild the player for the new URL.
        viewModel.urlItem.observeInFragment(this) {

            if (firstPlay && SettingUtils.isAlwaysLandscape() && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            firstPlay = false
            transcodeView?.gone()
            binding.flContainer.visible()
            if (it?.hls == true) {
                PlayerEngineLivaData.get().value = PlayerEngine.EXO
            } else {
                PlayerEngineLivaData.get().value = PlayerEngineLivaData.get().value
            }
        }
        viewModel.autoQuality.observeInFragment(this) {
            selectAuto = true
        }
        // Hides the previous button at index 0 and the next button at the last index of
        // videoFileItems. Positions in between leave both buttons as they are.
        viewModel.currVideoPos.observe(this) {
            if (this::player.isInitialized) {
                if (it == 0) {
                    player.hideLastBtn()
                } else if (it == viewModel.videoFileItems.size - 1) {
                    player.hideNextBtn()
                }
            }
        }

        // Later observers and saves read filePreviewModel, so it is replaced with the view model's
        // current item; the !! requires a non-null item.
        viewModel.currFileItem.observe(this) {
            filePreviewModel = it!!.toFilePreviewModel()
        }

        // The dialog appears only when usage is strictly above the limit. For example, 1025 MB
        // used against a 1024 MB limit shows it, while 1024 against 1024 does not.
        viewModel.trafficFlow.observe(this) {
            if (it.traffic_usage_mb > it.traffic_limit_mb) {
                TrafficLowDialog(requireContext()).show()
            }
        }
        // Records the sid of the uploaded subtitle, or an empty string when the upload result is
        // null.
        viewModel.uploadSubtitle.observe(this) {
            currSid = it?.sid ?: ""
        }
        // These observers are registered once, from initData, and do not depend on observeData.
        observeTranscodeStatus()
        notifyVideoPlayer()
    }

    /**
     * Selects the play manager class on PlayerFactory, which applies to players set up afterwards.
     * For that reason it runs before the new VideoPlayerView is created. Any engine value other
     * than IJK or VLC uses the custom EXO manager.
     */
    @OptIn(markerClass = [UnstableApi::class])
    private fun initPlayerEngineParam(engine: PlayerEngine) {
        when (engine) {
            PlayerEngine.IJK -> {
                PlayerFactory.setPlayManager(IjkPlayerManager::class.java);
            }

            PlayerEngine.VLC -> {
                PlayerFactory.setPlayManager(VlcPlayerManager::class.java);
            }

            PlayerEngine.EXO -> {
                PlayerFactory.setPlayManager(CustomExo2PlayerManager::class.java);
            }

            else -> {
                PlayerFactory.setPlayManager(CustomExo2PlayerManager::class.java);
            }
        }
    }

    /**
     * Registers the observers for requests coming from the player UI over NotifyActivityManager.
     * Each request becomes a view model call, a dialog or a navigation dispatch, and reads
     * filePreviewModel and player at event time.
     */
    private fun notifyVideoPlayer() {
        // Opens a file picker rooted at "0" that only offers subtitle files and folders.
        NotifyActivityManager.LoadFebSubtitle.get().observeInFragment(this) {
            val fileSelectFragment = FileSelectFragment.newInstance(
                "0",
                title = "Add Subtitle"
            )
            fileSelectFragment.setFilterListener(object : FileSelectFragment.FileFilterListener {
                override fun onSelect(
                    filePreviewModel: FilePreviewModel,
                    shareFid: String?,
                    shareUid: String?,
                    parentIsShared: Int
                ): Boolean {
                    // The filter returns false to block an item. Folders stay open, and files
                    // pass only when they end with a subtitle extension.
                    if (filePreviewModel.is_dir == 0) {
                        // An item with a missing file name is treated as an empty string and
                        // therefore blocked.
                        val fileName = filePreviewModel.file_name.orEmpty()
                        return fileName.endsWith(Constant.SRT) ||
                                fileName.endsWith(Constant.TXT) ||
                                fileName.endsWith(Constant.ASS) ||
                                fileName.endsWith(Constant.SSA)
                    }
                    return true
                }
            })
            fileSelectFragment.setFileSelectListener(object : FileSelectFragment.FileSelectListener {
                override fun fileSelect(
                    selectList: ArrayList<FilePreviewModel>,
                    parentId: String?,
                    parentFidOrg: String?,
                    parentFromUid: String?,
                    specialFile: Boolean
                ) {
                    // Only a single selected file is used. It becomes a "Customized" subtitle
                    // whose URL is the remote URL plus /subtitle/ plus the file name. It is set on
                    // the player and emitted on showSubtitlemodel, whose observer records the
                    // choice and reports it.
                    if (selectList.size == 1) {
                        val subtitles = ArrayList<Subtitle>()
                        val fileItem = selectList[0]
                        fileItem?.let {
                            val remotePath = UserDataHelper.getInstance().getRemoteUrl()
                            val subtitle = Subtitle(
                                language = "Customized",
                                lang = "Customized",
                                sid = "TH",
                                name = CommonUtils.getSrtFileName(fileItem.file_name),
                                url = "$remotePath/subtitle/${fileItem.file_name}",
                            )
                            subtitle.fid = fileItem.fid
                            subtitle.from_uid = fileItem.from_uid
                            subtitles.add(subtitle)
                            player.setSubtitles(subtitles)
                            viewModel.showSubtitlemodel.value = subtitle
                        }
                    }
                }
            })
            fileSelectFragment.show(childFragmentManager, "FileSelectFragment")
        }
        NotifyActivityManager.LoadImdbInfoLivaData.get().observeInFragment(this) {
            viewModel.getVideoImdbInfo(filePreviewModel.oss_fid, filePreviewModel.file_name)
        }
        NotifyActivityManager.ShowOpenSubtitleLivaData.get().observeInFragment(this)
        {
            // The dialog's arguments are staged in the session store, and only the returned
            // session id travels in the navigation key. The imdb id is required, and season and
            // episode are sent as 0.
            val sessionId = VideoPlaybackDialogSessionStore.stageBundle(bundleOf("imdbId" to it!!, "season" to 0, "episode" to 0))
            MainActivityNavLauncher.dispatch(requireContext(), OpenSubtitleDialogNavKey(sessionId))
        }
        NotifyActivityManager.TransCodeLivaData.get().observeInFragment(this) {
            viewModel.getTransCode(it.first, it.second)
        }
        NotifyActivityManager.TransCodeLivaData2.get().observeInFragment(this) {
            viewModel.getTransCode2(it!!)
        }
        // The triple's second value is the language, and its third value is the subtitle list
        // shown in the player. The first and second values start the view model's timed upload for
        // this file's oss_fid.
        NotifyActivityManager.ChooseTransCodeSubtitleLivaData.get().observeInFragment(this) {
            currSubtitleLanguage = it.second
            player.setSubtitles(it.third)
            viewModel.timerUploadSubtitle(it.first, it.second, filePreviewModel.oss_fid)
        }

        NotifyActivityManager.ChooseTransCodeSubtitleForUploadLivaData.get()
            .observeInFragment(this) {
                // Missing name and list values are sent as an empty string and an empty list.
                viewModel.uploadTranscodeSubtitle(
                    filePreviewModel.oss_fid,
                    it.name ?: "",
                    it.language,
                    it.lang,
                    it.sid,
                    it.list ?: ArrayList()
                )
            }

        // Replaces the player's subtitle list; the emitted list must be non-null.
        viewModel.showSubtitles.observe(this) {
            player.setSubtitles(it!!)
        }

        NotifyActivityManager.ReTransCodeSubtitleLivaData.get().observeInFragment(this) {
            viewModel.reTransCodeSubtitle(it!!)
        }

        NotifyActivityManager.TransCodeSubtitleLivaData.get().observeInFragment(this) {
            viewModel.transCodeSubtitle(it)
        }

        // The web request store gets the given URL and a per-file download directory. The
        // navigation key carries only the fid, or an empty string when the fid is missing.
        NotifyActivityManager.SearchCustomSubtitleLivaData.get().observeInFragment(this)
        {
            val localPath =
                "${Constant.DIR_WEB_DOWNLOAD_SUBTITLE}${File.separator}${filePreviewModel.fid}"
            SubtitleSearchWebRequestStore.open(it!!, localPath, filePreviewModel.fid ?: "")
            MainActivityNavLauncher.dispatch(requireContext(), SearchUploadSubtitleDialogNavKey(filePreviewModel.fid ?: ""))
        }

        NotifyActivityManager.SearchWebSubtitleLivaData.get().observeInFragment(this) {
            // The source key chooses the search page. "subscene" maps to one subtitle site's
            // search, and any other key maps to a general web search limited to srt files. The
            // query text is appended in both cases.
            val webUrl = when (it.first) {
                "subscene" -> "https://subdl.com/search?query=${it.second}"
                else -> "https://www.google.com/search?q=${it.second} filetype:srt"
            }

            val localPath =
                "${Constant.DIR_WEB_DOWNLOAD_SUBTITLE}${File.separator}${filePreviewModel.fid}"
            SubtitleSearchWebRequestStore.open(webUrl, localPath, filePreviewModel.fid ?: "")
            MainActivityNavLauncher.dispatch(requireContext(), SearchUploadSubtitleDialogNavKey(filePreviewModel.fid ?: ""))
        }
        NotifyActivityManager.WifiUploadSubtitleLivaData.get().observeInFragment(this) {
            MainActivityNavLauncher.dispatch(requireContext(), WifiUploadSubtitleNavKey(filePreviewModel.fid ?: ""))
        }
        // The URI path is read on the IO dispatcher and the file is set on the main thread. A URI
        // with no path ends the coroutine without any effect.
        NotifyActivityManager.ChooseLocalSubtitleLivaData.get().observeInFragment(this) { uri ->
            lifecycleScope.launch(Dispatchers.IO) {
                val path = uri.path ?: return@launch
                withContext(Dispatchers.Main) {
                    player.setSubtitleFile(File(path))
                }
            }
        }
        NotifyActivityManager.ExternalAudioTrackLivaData.get().observeInFragment(this) {
            // Opens the external audio-track picker in the file's parent folder, or in "0" when
            // there is no parent id, with the parent share ids.
            FileAudioTrackFragment.newInstance(
                filePreviewModel.parent_id ?: "0",
                parentShareFid,
                parentFromUid
            ).showAllowingStateLoss(childFragmentManager, "FileAudioTrackFragment")
        }
        NotifyActivityManager.LoadAudioTackUrlLivaData.get().observeInFragment(this) {
            viewModel.getAudioUrl(it!!)
        }
        NotifyActivityManager.FloatWindowLiveData.get().observeInFragment(this) {
            // On Android M and later without overlay permission, a hint dialog leads to the
            // overlay settings screen for this package, and a toast appears if no activity can
            // open it. When the permission is granted, or on older versions where no check is
            // made, playback moves to the pop-up player.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(
                    requireContext()
                )
            ) {
                MsgHintDialog.Builder(requireContext()).setContent(
                    getString(R.string.app_name) + " needs you to grant this permission display your video in a popup over other applications."
                ).setActionListener {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                    )
                    intent.setData(Uri.parse("package:" + requireContext().packageName))
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.showShort("Please grant this permission on manually in Settings")
                    }
                }.create().show()
            } else {
                enterPop()
            }

        }

        // A reload request and a successful payment both request the URL again with the same
        // arguments. The new URL reaches the urlItem observer and rebuilds the player.
        NotifyActivityManager.ReloadUrlLiveData.get().observeInFragment(this) {
            viewModel.getPlayUrl(
                requireActivity(),
                filePreviewModel.toPlaybackFileSession(),
                parentShareFid,
                parentFromUid,
                arguments?.getBoolean("localFile", false) ?: false
            )
        }
        PaySuccessLiveData.get().observeInFragment(this) {
            viewModel.getPlayUrl(
                requireActivity(),
                filePreviewModel.toPlaybackFileSession(),
                parentShareFid,
                parentFromUid,
                arguments?.getBoolean("localFile", false) ?: false
            )
        }

        // Online tracks that are already loaded are shown directly, and HLS streams show an empty
        // list. Otherwise the view model fetches the tracks, and the showAudioTrack observer
        // displays them.
        NotifyActivityManager.AudioTrackLiveData.get().observeInFragment(this) {
            if (viewModel.loadedOnlineAudioTrack) {
                player.showAudioTracks(viewModel.audioTracks.value ?: ArrayList())
            } else if (viewModel.urlItem.value?.hls == true) {
                player.showAudioTracks(ArrayList())
            } else {
                viewModel.getAudioTracks(filePreviewModel.toPlaybackFileSession())
            }
        }
    }

    /**
     * Runs only once, from the first engine emission, after player has been assigned. These
     * observers use player without checking, and each event reaches whichever player instance is
     * current at that moment.
     */
    private fun observeData() {
        RightDialogCloseLiveData.get().observeInFragment(this) {
        }
        // After a VIP purchase the transcode status is checked again with the same ids and flags
        // used to start playback.
        PayVipSuccessLiveData.get().observeInFragment(this) {
            viewModel.getTranscodeStatus(
                CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org),
                CommonUtils.getRealUid(
                    UserDataHelper.getInstance().getOriUid(),
                    filePreviewModel.from_uid
                ),
                requireActivity(),
                filePreviewModel.toPlaybackFileSession(),
                parentShareFid,
                parentFromUid,
                arguments?.getBoolean("localFile", false) ?: false
            )
        }
        // Sets the fetched subtitle file on the player and confirms it with a toast; the file must
        // be non-null.
        viewModel.febSubtitleFile.observe(this) {
            player.setSubtitleFile(it!!)
            ToastUtils.showShort("Subtitle selected")
        }

        viewModel.showAudioTrack.observeInFragment(this) {
            player.showAudioTracks(viewModel.audioTracks.value ?: ArrayList())
        }

        // Final step before the media is loaded on the receiver: the session-start handler
        // requested these subtitles, and they now go to startCastVideo with the cast URL.
        viewModel.castSubtitles.observeInFragment(this) {
            startCastVideo(it.subtitles, it.castUrl)
        }

        // The pair holds the index in the subtitle list, or -1 for custom picks, and the subtitle
        // itself. Null means no subtitle is selected. Each non-null value is applied to the player
        // and recorded in the current language and sid.
        viewModel.selectedSubtitle.observe(this) {
            it?.second?.let { subtitle ->
                player.setSubtitle(subtitle)
                currSubtitleLanguage = subtitle.lang ?: ""
                currSid = subtitle.sid ?: ""
            }
        }

        // Opens the player's subtitle dialog with the list and the current selection, so the
        // dialog can mark the active entry.
        viewModel.subtitlesLiveData.observeInFragment(this) {
            player.showSubtitleDialog(it!!, viewModel.selectedSubtitle.value)
        }

        // The chosen font is applied to the current player and saved. Players built later pick it
        // up from settings in the engine observer.
        SubtitleSetting.ChooseSubtitleFontLiveData.get().observeInFragment(this) {
            val dialog = ChooseSubtitleFontDialog()
            dialog.setListener {
                player.setSubtitleFont(it)
                SettingUtils.saveSubtitleFont(it!!)
            }
            dialog.show(childFragmentManager, "ChooseSubtitleFontDialog")
        }
        // The subtitle's delay is fetched first. Only in the callback is the choice recorded,
        // reported and set on selectedSubtitle, so the player receives the subtitle with its delay
        // already set.
        SubtitleSetting.SubtitlePathLiveData.get().observeInFragment(this) { pair ->
            val subtitle = pair.second
            viewModel.getSubtitleDelay(subtitle.sid ?: "") { delay ->
                subtitle.delay = delay
                currSubtitleLanguage = subtitle.lang ?: ""
                currSid = subtitle.sid ?: ""
                viewModel.uploadSelectSubtitle(subtitle.sid, filePreviewModel.oss_fid)
                viewModel.selectedSubtitle.value = pair
            }
        }

        // Writes the returned support status into the subtitle, then posts it back so the subtitle
        // list can redraw its like state. Dislike below works the same way.
        SubtitleSetting.LikeClickLiveData.get().observeInFragment(this) { subtitle ->
            viewModel.likeSubtitleClick(
                subtitle!!,
                getUsefulFid(filePreviewModel),
                getUsefulUid(filePreviewModel)
            ) { status ->
                subtitle.support_status = status
                NotifyActivityManager.LikeSubtitleLivaData.get().postValue(subtitle)
            }
        }

        SubtitleSetting.DislikeClickLiveData.get().observeInFragment(this) { subtitle ->
            viewModel.dislikeSubtitleClick(
                subtitle!!,
                getUsefulFid(filePreviewModel),
                getUsefulUid(filePreviewModel)
            ) { status ->
                subtitle.support_status = status
                NotifyActivityManager.DislikeSubtitleLivaData.get().postValue(subtitle)
            }
        }

        // Shows a preview of the subtitle. Confirming posts it on SelectPreviewSubtitleLivaData.
        // The translate-origin variant below is identical except that it passes false to the
        // dialog.
        SubtitleSetting.PreviewSubtitleLiveData.get().observeInFragment(this) { subtitle ->
            val dialog = PreviewSubtitleDialog.newInstance(subtitle!!)
            dialog.setListener {
                NotifyActivityManager.SelectPreviewSubtitleLivaData.get().postValue(subtitle)
            }
            showDialogFragment(dialog)
        }

        SubtitleSetting.PreviewTranslateOriginSubtitleLiveData.get()
            .observeInFragment(this) { subtitle ->
                val dialog = PreviewSubtitleDialog.newInstance(subtitle!!, false)
                dialog.setListener {
                    NotifyActivityManager.SelectPreviewSubtitleLivaData.get().postValue(subtitle)
                }
                showDialogFragment(dialog)
            }

        // The failed subtitle's url, language, lang, sid and name are staged for the
        // transcode-upload dialog, and only the session id is dispatched.
        viewModel.checkCodeFailed.observe(this) {
            val sessionId = VideoPlaybackDialogSessionStore.stageBundle(bundleOf("url" to it.url, "language" to it.language, "lang" to it.lang, "sid" to it.sid, "name" to it.name))
            MainActivityNavLauncher.dispatch(requireContext(), TransCodeSubtitleUploadDialogNavKey(sessionId))
        }

        // Custom picks are recorded and reported like list picks, but enter selectedSubtitle with
        // index -1.
        viewModel.showSubtitlemodel.observe(this) {
            currSubtitleLanguage = it.lang ?: ""
            currSid = it.sid ?: ""
            viewModel.uploadSelectSubtitle(it.sid, filePreviewModel.oss_fid)
            viewModel.selectedSubtitle.value = -1 to it
        }

        // The sid of the previous selection is read before selectedSubtitle is cleared; reversing
        // these steps would always report an empty sid. With no previous selection, an empty sid
        // is sent.
        SubtitleSetting.DisSelectSubtitleLiveData.get().observeInFragment(this) {
            currSubtitleLanguage = ""
            player.stopSubtitle()
            viewModel.disSelectSubtitle(
                viewModel.selectedSubtitle.value?.second?.sid.orEmpty(),
                filePreviewModel.oss_fid.orEmpty()
            )
            viewModel.selectedSubtitle.value = null
        }

        // Keeps the file for the view model's pending upload and starts the timed upload with
        // empty language values. The file is set on the player only when present.
        SubtitleSetting.SubtitleLocalPathLiveData.get().observeInFragment(this) {
            viewModel.waitingUploadFile = it.file
            currSubtitleLanguage = ""
            viewModel.timerUploadSubtitle("", "", filePreviewModel.oss_fid)
            it.file?.let { file ->
                player.setSubtitleFile(file)
            }
        }

        // Runs the navigation-bar handling once the open-dialog count falls to zero.
        DialogCountLiveData.get().observeInFragment(this) {
            if (it == 0) {
                hideNavigationBar()
            }
        }

        // Resets the saved progress to 0 with the current duration, then requests the URL again.
        // The new URL rebuilds the player.
        RePlayVideoLiveData.get().observeInFragment(this) {
            viewModel.savePlayingProgress(
                filePreviewModel.toPlaybackFileSession(),
                0L,
                player.videoDuration,
                parentShareFid,
                parentFromUid
            )
            viewModel.getPlayUrl(
                requireActivity(),
                filePreviewModel.toPlaybackFileSession(),
                parentShareFid,
                parentFromUid,
                arguments?.getBoolean("localFile", false) ?: false
            )
        }
    }

    /**
     * Connects the view model's notify flag and queue rank to the text views that show them.
     */
    private fun observeTranscodeStatus() {
        viewModel.notifyStatus.observe(this) {
            showNotifyStatus(it)
        }
        viewModel.vipRank.observe(this) {
            showQueueRank(it)
        }
    }

    /**
     * Inflates the hint stub only once. Later calls with the stub already inflated change nothing,
     * so the first status shown stays. Status 0 shows the pending text and status 1 the optimizing
     * text, each followed by a "more" link to a help article. Any other status leaves the
     * description unset.
     */
    private fun showTransCodeHint(status: Int) {
        if (!binding.transcodeHintStub.isInflated) {
            val rootView = binding.transcodeHintStub.viewStub?.inflate()
            rootView?.run {
                val rootView = this
                val ivClose = this.findViewById<ImageView>(R.id.ivCloseHint)
                // Closing only hides the inflated view. Because the stub is already inflated, this
                // method does not show it again.
                ivClose.setOnClickListener {
                    hideTransCodeHint(rootView, it)
                }
                val tvDesc = this.findViewById<TextView>(R.id.tvDesc)
                when (status) {

                    0 -> {
                        SpanUtils.with(tvDesc)
                            .addText(
                                requireContext(),
                                getString(com.android.resources.R.string.optimization_pending_desc), 12,
                                R.color.main_text_light_color
                            )
                            .addText(
                                requireContext(), getString(com.android.resources.R.string.more), 12,
                                R.color.mainBlue
                            )
                            .setClickSpan(
                                object : CustomClickableSpan(
                                    requireContext()
                                        .colorInt(R.color.mainBlue)
                                ) {
                                    override fun onClick(widget: View) {
                                        CommonUtils.startBrowser(
                                            requireContext(),
                                            "https://www.help-center.example/article/28"
                                        )
                                    }
                                }
                            )
                            .create()
                    }

                    1 -> {
                        SpanUtils.with(tvDesc)
                            .addText(
                                requireContext(),
                                getString(com.android.resources.R.string.optimizing_desc), 12,
                                R.color.main_text_light_color
                            )
                            .addText(
                                requireContext(),
                                getString(com.android.resources.R.string.more), 12,
                                R.color.mainBlue
                            )
                            .setClickSpan(
                                object : CustomClickableSpan(requireContext().colorInt(R.color.mainBlue)) {
                                    override fun onClick(widget: View) {
                                        CommonUtils.startBrowser(
                                            requireContext(),
                                            "https://www.help-center.example/article/28"
                                        )
                                    }
                                }
                            )
                            .create()
                    }
                }
            }
        }
    }

    private fun hideTransCodeHint(rootView: View, view: View) {
        rootView.gone()
    }

    /**
     * Shows "Notify me:" followed by Yes or No. A tap asks the view model to switch to the
     * opposite of the value this text was built with, and the next notifyStatus emission redraws
     * it.
     */
    private fun showNotifyStatus(it: Boolean) {
        if (!this::tvNotify.isInitialized) return
        val colorSecond = requireContext().colorInt(R.color.second_main_text_color)
        SpanUtils.with(tvNotify)
            .addTextWithColor(
                "Notify me:", 16, colorSecond
            )
            .addText(
                requireContext(),
                if (it) "Yes" else "No", 14, R.color.mainBlue
            )
            .setClickSpan(
                object : CustomClickableSpan(requireContext().colorInt(R.color.mainBlue)) {
                    override fun onClick(widget: View) {
                        viewModel.changeTranscodeNotifyStatus(!it, filePreviewModel.fid, filePreviewModel.oss_fid)
                    }
                })
            .create()
    }

    /**
     * Appends "th" to whatever value is given, so "12" is shown as "Queue 12th" in bold.
     */
    private fun showQueueRank(it: String) {
        if (!this::tvWaitingRank.isInitialized) return
        val colorSecond = requireContext().colorInt(R.color.second_main_text_color)
        val colorFirst = requireContext().colorInt(R.color.main_text_color)
        SpanUtils.with(tvWaitingRank)
            .addTextWithColor("Queue ", 16, colorSecond).setBold()
            .addTextWithColor("$it" + "th", 16, colorFirst).setBold()
            .create()
    }


    /**
     * Builds one VTT text track per subtitle, with ids counting up from 1 and content paths from
     * CastSubtitlePathUtils. The title and thumbnail come from filePreviewModel, and the content
     * type from the HLS flag. Without a session nothing is loaded.
     */
    private fun startCastVideo(subtitles: ArrayList<Subtitle>, url: String) {
        var id: Long = 1
        val tracks = ArrayList<MediaTrack>()
        for (item in subtitles) {
            tracks.add(
                MediaTrack.Builder(id++, MediaTrack.TYPE_TEXT)
                    .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                    .setContentType("text/vtt")
                    .setContentId(CastSubtitlePathUtils.getCastPath(item.url ?: ""))
                    .setLanguage(item.language)
                    .setName(item.name)
                    .build()
            )
        }
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        movieMetadata.putString(
            MediaMetadata.KEY_TITLE,
            filePreviewModel.file_name ?: ""
        )
        movieMetadata.addImage(WebImage(Uri.parse(filePreviewModel.thumb_small ?: "")))


        val mediaInfo = MediaInfo.Builder(url)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(if (viewModel.urlItem.value?.hls == true) "application/x-mpegURL" else "video/mp4")
            .setMediaTracks(tracks)
            .setMetadata(movieMetadata).build()


        castSession?.apply {
            val remoteMediaClient = this.remoteMediaClient
            // The callback is registered before the queue load so that the first status update
            // after loading is caught.
            remoteMediaClient?.registerCallback(remoteMediaCallback)

            // The start time is the local position in seconds, so 90,500 ms becomes 90.5. The
            // single item autoplays with a 20 s preload.
            val mediaItem = MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(20.0)
                .setStartTime(player.currentPosition / 1000.0)
                .build()
            remoteMediaClient?.queueLoad((arrayOf(mediaItem)), 0, 0, null)
        }
    }


    /**
     * On the first status update it posts OnCastStartEvent, unregisters itself, opens
     * ExpandedControlsActivity and finishes the host activity, handing control to the cast screen.
     */
    private val remoteMediaCallback = object : RemoteMediaClient.Callback() {
        override fun onMediaError(error: MediaError) {
            super.onMediaError(error)
        }

        override fun onStatusUpdated() {
            EventBus.getDefault().post(OnCastStartEvent())
            castSession?.let {
                val remoteMediaClient = it.remoteMediaClient
                remoteMediaClient?.unregisterCallback(this)
            }
            context?.apply {
                RouteBuilder.startActivity(
                    this,
                    ExpandedControlsActivity::class.java
                )
            }
            activity?.finish()
        }
    }

    /**
     * Reads the position, finishes the host activity, and one second later opens the pop-up
     * player. It passes the original arguments, the URL, the position, the same header rule as the
     * engine observer, the subtitles, the subtitle delay and the current audio track.
     */
    private fun enterPop() {
        activity?.finish()
        val pos = player.currentPosition
        androidx.media3.common.util.RequestCallHelpers.applySchedulers(Observable.timer(1, TimeUnit.SECONDS), "compose(...)")
            .subscribeTo {
                val isLocalPath = viewModel.urlItem.value?.path?.startsWith("/storage/emulated") == true
                val localPath = if (isLocalPath) "" else Constant.OFFLINE
                PopPlayerManager.instance.showPopPlayer(
                    arguments,
                    viewModel.urlItem.value?.download_url,
                    pos,
                    localPath!!,
                    player.subtitles,
                    player.subtitleDelay,
                    player.currAudioLanguage,
                    player.currAudioUrl
                )
            }
    }

    /**
     * Any previous countdown is disposed first. The interval emits 0 to 5, mapped to 5, 4, 3, 2,
     * 1, 0 and shown as "Next 5s" down to "Next 0s". take(6) then completes the stream, and
     * completion asks the view model for the next item's audio URL.
     */
    private fun timerNext() {
        nextDisposable?.dispose()
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { a -> 5 - a }
            .take(6)
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifecycleOwner(this))
            .subscribeTo(onComplete = {
                loadNextAudioUrl()
            }, onSubscribe = {
                nextDisposable = it
            }) {
                showNextHint(it)
            }
    }

    private fun loadNextAudioUrl() {
        viewModel.getNextAudioUrl(requireActivity())
    }

    private fun showNextHint(it: Long) {
        if (!this::tvNextHint.isInitialized) return
        tvNextHint.visible()
        tvNextHint.text = "Next ${it}s"
    }


    /**
     * onStop removes the cast listeners, so they are registered again here. Before the first
     * player exists this is skipped, because the engine observer registers them.
     */
    override fun onStart() {
        super.onStart()
        if (this::player.isInitialized) {
            initChromeCast()
        }
    }

    /**
     * Must only be called after the first player has been created; otherwise the lateinit player
     * throws. isSimpleMode below has the same requirement.
     */
    fun exitSimpleMode() {
        player.exitSimpleMode()
    }


    /**
     * Landscape and portrait are forwarded to the current player and the margin logic. Other
     * orientation values are ignored.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                if (this::player.isInitialized) {
                    player.onOrientationChanged(true)
                }
                switchTopMargin(true)
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                if (this::player.isInitialized) {
                    player.onOrientationChanged(false)
                }
                switchTopMargin(false)
            }

            else -> {
            }
        }
    }


    /**
     * Landscape hides the system bars through ImmersionBar and pushes the controller down by the
     * status bar height converted from px to dp. Portrait clears the fullscreen flag, shows the
     * system UI and resets the controller margin to 0.
     */
    private fun switchFullscreen(landscape: Boolean) {
        if (landscape) {
            ImmersionBar.with(this).fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR).init()
            if (this::player.isInitialized) {
                player.controller?.let {
                    CommonUtils.setMargin(
                        it,
                        CommonUtils.px2dp(ImmersionBar.getStatusBarHeight(this)),
                        0,
                        0,
                        0
                    )
                }
            }
        } else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            activity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_VISIBLE
            if (this::player.isInitialized) {
                player.controller?.let {
                    CommonUtils.setMargin(it, 0, 0, 0, 0)
                }
            }
        }
    }

    private fun switchTopMargin(landscape: Boolean) {
    }


    /**
     * The argument keys written here must match those read in initData. Null strings are stored as
     * null and read back as empty strings, and keys that are left out fall back to the defaults in
     * initData.
     */
    companion object {
        fun newInstance(
            filePreviewModel: FilePreviewModel,
            shareLinks: ArrayList<SharedLink>,
            parentShareFid: String?,
            parentFromUid: String?,
            urls: ArrayList<DownloadUrl>,
            audioList: ArrayList<OnlineAudioTrack>,
            status: Int,
            localFile: Boolean = false,
            parentImdbId: String? = null,
            imdbId: String? = null,
            season: Int = 0, lang: String? = null,
            simpleMode: Boolean = false
        ): VideoPlayerFragment {
            return VideoPlayerFragment().apply {
                arguments = bundleOf(
                    "data" to filePreviewModel, "shareLinks" to shareLinks,
                    "parentShareFid" to parentShareFid, "parentFromUid" to parentFromUid,
                    "localFile" to localFile, "imdbId" to imdbId, "parentImdbId" to parentImdbId,
                    "urls" to urls, "audioList" to audioList, "status" to status,
                    "season" to season, "lang" to lang, "simpleMode" to simpleMode
                )
            }
        }

        fun newInstance(
            filePreviewModel: FilePreviewModel,
            shareLinks: ArrayList<SharedLink>,
            parentShareFid: String?,
            parentFromUid: String?,
            localFile: Boolean = false,
            imdbId: String? = null
        ): VideoPlayerFragment {
            return VideoPlayerFragment().apply {
                arguments = bundleOf(
                    "data" to filePreviewModel,
                    "shareLinks" to shareLinks,
                    "parentShareFid" to parentShareFid,
                    "parentFromUid" to parentFromUid,
                    "localFile" to localFile, "imdbId" to imdbId
                )
            }
        }

        fun newInstance(
            filePreviewModel: FilePreviewModel,
            parentShareFid: String?,
            parentFromUid: String?,
            localFile: Boolean = false,
            imdbId: String? = null
        ): VideoPlayerFragment {
            return VideoPlayerFragment().apply {
                arguments = bundleOf(
                    "data" to filePreviewModel,
                    "parentShareFid" to parentShareFid,
                    "parentFromUid" to parentFromUid,
                    "localFile" to localFile, "imdbId" to imdbId
                )
            }
        }

        /**
         * The bundle is used as given. It must contain a "data" FilePreviewModel, because initData
         * requires it.
         */
        fun newInstance(bundle: Bundle): VideoPlayerFragment = VideoPlayerFragment().apply {
            arguments = bundle
        }
    }

    fun isSimpleMode() = player.isSimpleMode
    /**
     * Takes effect for the current player and for players built later, because each player's
     * wrapper forwards to this field.
     */
    fun setExpandListener(listener: SimplePlayerController.SimplePlayerListener) {
        expandListener = listener
    }


    /**
     * A negative horizontal scroll seeks back, a positive one seeks forward, and zero does
     * nothing. Every case returns false.
     */
    override fun dispatchGenericMotionEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_SCROLL) {
            val hScroll = ev.getAxisValue(MotionEvent.AXIS_HSCROLL)
            if (hScroll < 0.0f) {
                seekBackward();
            } else if (hScroll > 0.0f) {
                seekForward();
            }
        }
        return false
    }


    /**
     * Only key-down events for D-pad left and right start seeks. Every case returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    seekBackward()
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    seekForward()
                }
            }
        }
        return false
    }

    /**
     * Resets state that outlives this fragment: it refreshes the media detail state, removes the
     * pending seek commit, sets the net speed to 0, releases GSY videos, resets the playback
     * speed, clears the shared subtitle and external audio lists, and unregisters the cast
     * callback.
     */
    override fun onDestroy() {
        MediaDetailRefreshState.refresh()
        handler?.removeCallbacksAndMessages(null)
        NetSpeedLiveData.get().value = 0L
        GSYVideoManager.releaseAllVideos()
        SettingUtils.resetPlaySpeed()
        CurrOpenSubtitleDataLivaData.get().value = ArrayList()
        SelectExternalAudioTrackLivaData.get().value = ArrayList()
        castSession?.remoteMediaClient?.unregisterCallback(remoteMediaCallback)
        super.onDestroy()
    }
}
