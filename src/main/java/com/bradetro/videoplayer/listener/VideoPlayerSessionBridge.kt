/*
 * Process-wide holder through which player modules and the host app exchange callbacks and state
 * for one playback session. Each field is @Volatile, so a value set on one thread is seen on
 * others, and every callback may be null, so callers must use safe calls before invoking one. The
 * engine choice is loaded from PlayerEngineStore at start and again by clear(), and
 * requestPlayerEngineChange keeps memory, store and listener in step. clear() drops every callback
 * and listener and resets the cached lists and flags, so hosts must register again after it.
 */
package com.bradetro.videoplayer.listener

import com.bradetro.videoplayer.model.EncodeModel
import com.bradetro.videoplayer.model.ExternalAudio
import com.bradetro.videoplayer.model.OpenSubtitle
import com.bradetro.videoplayer.model.PlayerEngine
import com.bradetro.videoplayer.model.SelectAudioTack
import com.bradetro.videoplayer.model.Subtitle
import com.bradetro.videoplayer.util.PlayerEngineStore
import com.bradetro.videoplayer.view.VideoPlayerView
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 播放器会话级跨模块共享回调；持有宿主/多处模块注册的回调。
 */
object VideoPlayerSessionBridge {
    @Volatile var subtitle: VideoPlayerSubtitleSessionCallbacks? = null
    @Volatile var audioTrack: VideoPlayerAudioTrackSessionCallbacks? = null
    @Volatile var transcode: VideoPlayerTranscodeSessionCallbacks? = null
    @Volatile var transcodeCoordinatorHook: VideoPlayerTranscodeCoordinatorHook? = null
    @Volatile var onSubtitleListRefresh: (() -> Unit)? = null
    /** 预览字幕应用后的回调 */
    @Volatile var onPreviewSubtitleApplied: ((Subtitle?) -> Unit)? = null
    @Volatile var onAudioUrlLoaded: ((SelectAudioTack) -> Unit)? = null
    @Volatile var onExternalAudioTracksLoaded: ((MutableList<ExternalAudio>) -> Unit)? = null
    @Volatile var onImdbInfoLoaded: ((Map<String, String>) -> Unit)? = null
    @Volatile var onTranscodeEncodeModels: ((ArrayList<EncodeModel>) -> Unit)? = null
    @Volatile var onTranscodeSubtitles: ((List<com.avery.subtitle.model.Subtitle>) -> Unit)? = null
    /** 转码站内字幕选择后的回调列表 */
    private val transcodeSubtitleChosenListeners = CopyOnWriteArrayList<() -> Unit>()
    @Volatile var savedExternalAudioTracks: List<ExternalAudio> = emptyList()
    @Volatile var cachedOpenSubtitleResults: List<OpenSubtitle> = emptyList()

    /** 当前使用的播放器引擎 */
    @Volatile var activePlayerEngine: PlayerEngine = PlayerEngineStore.read()

    /** 切换引擎时通知宿主 */
    @Volatile var onPlayerEngineChanged: ((PlayerEngine) -> Unit)? = null

    /** ExoPlayer 视频解码器出错 */
    @Volatile var onExoVideoDecoderError: (() -> Unit)? = null

    /** 请求循环重放 */
    @Volatile var onLoopReplayRequested: (() -> Unit)? = null

    /** True while the full-screen player hosts playback; otherwise the small player does. */
    @Volatile var isVideoPlayer: Boolean = false

    /** Adds an external subtitle to the full-screen player: the subtitle, the file to show, the downloaded original. */
    @Volatile var onAddSubtitle: ((Subtitle, File, File) -> Unit)? = null

    /** Supplies the small player's view while it plays. */
    @Volatile var playMVideoProvider: (() -> VideoPlayerView?)? = null

    /** The small player's view, or null when none is playing. */
    fun playMVideo(): VideoPlayerView? = playMVideoProvider?.invoke()

    /**
     * Updates the in-memory engine before saving and notifying, so a listener reading
     * activePlayerEngine already sees the new engine; nothing is notified when
     * onPlayerEngineChanged is null.
     */
    fun requestPlayerEngineChange(engine: PlayerEngine) {
        activePlayerEngine = engine
        PlayerEngineStore.save(engine)
        onPlayerEngineChanged?.invoke(engine)
    }

    /** 注册「转码站内字幕已选」回调（幂等）；可通过 [removeOnTranscodeSubtitleChosenListener] 或 [clear] 移除。 */
    fun addOnTranscodeSubtitleChosenListener(listener: () -> Unit) {
        // The duplicate check makes registration idempotent; lambdas compare by identity, so the
        // same lambda instance must be passed to add and remove.
        if (!transcodeSubtitleChosenListeners.contains(listener)) {
            transcodeSubtitleChosenListeners.add(listener)
        }
    }

    /**
     * Removing a listener that was never registered does nothing.
     */
    fun removeOnTranscodeSubtitleChosenListener(listener: () -> Unit) {
        transcodeSubtitleChosenListeners.remove(listener)
    }

    fun notifyTranscodeSubtitleChosen() {
        // Iterates a snapshot copy, so a listener that removes itself or adds another while
        // running does not change this round of calls.
        transcodeSubtitleChosenListeners.toList().forEach { it() }
    }

    /** 清空所有回调并重置会话状态。 */
    fun clear() {
        subtitle = null
        audioTrack = null
        transcode = null
        transcodeCoordinatorHook = null
        onSubtitleListRefresh = null
        onPreviewSubtitleApplied = null
        onAudioUrlLoaded = null
        onExternalAudioTracksLoaded = null
        onImdbInfoLoaded = null
        onTranscodeEncodeModels = null
        onTranscodeSubtitles = null
        transcodeSubtitleChosenListeners.clear()
        savedExternalAudioTracks = emptyList()
        cachedOpenSubtitleResults = emptyList()
        // Reloads the engine from the store, not a fixed default, so a saved engine choice
        // survives clear().
        activePlayerEngine = PlayerEngineStore.read()
        onPlayerEngineChanged = null
        onExoVideoDecoderError = null
        onLoopReplayRequested = null
        isVideoPlayer = false
        onAddSubtitle = null
        playMVideoProvider = null
    }
}
