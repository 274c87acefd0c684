/*
 * Hosts the video playback page in Compose. It resolves the activity, view model and ports,
 * renders VideoPlaybackScreen, and wires up the engine once that screen reports it ready. Effects
 * install process-wide hooks on VideoPlaybackOverlayNavBridge, the dialog callbacks registry and
 * the engine host registry. On dispose, most of those hooks are cleared only if they still hold
 * this host's own objects. One remembered engine handle is shared by the activity lifecycle
 * observer, the app-background observer, the configuration effect and the teardown that ends the
 * session and destroys the engine.
 */
@file:JvmName("VideoPlaybackScreenHostKt")
package com.soltetec.diskpanda.feature.playback.impl.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.bradetro.videoplayer.listener.VideoPlayerEngineHostRegistry
import com.bradetro.videoplayer.player.SimplePlayerController
import com.bradetro.videoplayer.util.SettingUtils
import com.soltetec.diskpanda.core.navigation.LocalNavigator
import com.soltetec.diskpanda.core.ui.TrackDisposableJank
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackControls
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLaunchSession
import com.soltetec.diskpanda.feature.playback.impl.VideoPlayVideoModel
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackDialogCallbacks
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackDialogCallbacksRegistry
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackEngineHostAdapter
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackEngine
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackOverlayNavBridge
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoPlaybackOverlayRequest
import com.soltetec.diskpanda.feature.playback.impl.di.rememberPlaybackCompositionPorts
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.MiniPlayerTrigger
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.PlaybackFloatingWindowPolicy
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.PlaybackMiniPlayerSession
import com.soltetec.diskpanda.feature.playback.impl.navigation.routePlaybackOverlayRequest
import com.soltetec.diskpanda.feature.playback.impl.session.EmbeddedPlaybackSessionRegistry
import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackAudioLeakLog
import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackEngineDisposeHandle
import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackSessionCoordinator
import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackUIMode
import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackTeardownReason

/**
 * 视频播放页的宿主 Composable。
 *
 * @param content 引擎就绪后调用，把 [VideoPlaybackControls] 暴露给调用方。
 */
@Composable
fun VideoPlaybackScreenHost(
    bundle: Bundle,
    modifier: Modifier = Modifier,
    session: PlaybackLaunchSession? = null,
    listener: SimplePlayerController.SimplePlayerListener? = null,
    content: (VideoPlaybackControls) -> Unit = {},
    autoPlay: Boolean = false,
) {
    val context = LocalContext.current
    // Without a FragmentActivity the host returns before registering or rendering anything;
    // otherwise the activity serves as both the lifecycle owner and the activity passed down.
    val playbackLifecycleOwner = context as? FragmentActivity ?: run {
        return
    }
    val configuration = LocalConfiguration.current
    val model = hiltViewModel<VideoPlayVideoModel>()
    val playbackPorts = rememberPlaybackCompositionPorts()
    val loadView = rememberPlaybackComposeLoadView()
    val navigator = LocalNavigator.current
    val fileSelectPort = playbackPorts.fileSelectPort

    // Keyed on Unit, so it runs once when the host enters composition, and its dispose block does
    // nothing.
    TrackDisposableJank(Unit) { _ ->
        onDispose { }
    }

    // The effect re-runs, first disposing and then reinstalling the hooks, whenever the navigator,
    // the file select port or the listener changes.
    DisposableEffect(navigator, fileSelectPort, listener) {
        // Hooks are installed only when no overlay route is present yet. If another host already
        // set one, this host installs nothing, and its dispose block leaves the bridge alone.
        val installRoute = VideoPlaybackOverlayNavBridge.navigateOverlay == null
        var installedRoute: ((VideoPlaybackOverlayRequest) -> Unit)? = null
        var installedExit: (() -> Unit)? = null
        if (installRoute) {
            installedRoute = { request ->
                navigator.routePlaybackOverlayRequest(request, fileSelectPort)
            }
            // Exit goes to the caller's listener when one is given; otherwise teardown is
            // requested from the embedded session registry.
            installedExit = {
                if (listener != null) {
                    listener.onExit()
                } else {
                    EmbeddedPlaybackSessionRegistry.requestTeardown()
                }
            }
            VideoPlaybackOverlayNavBridge.navigateOverlay = installedRoute
            VideoPlaybackOverlayNavBridge.playbackNavigator = navigator
            VideoPlaybackOverlayNavBridge.exitPlayback = installedExit
        }
        // Each bridge field is reset only while it still holds the exact instance this effect set
        // (=== identity), so a hook installed later by another host survives this dispose.
        onDispose {
            if (installedRoute != null && VideoPlaybackOverlayNavBridge.navigateOverlay === installedRoute) {
                VideoPlaybackOverlayNavBridge.navigateOverlay = null
            }
            if (installedRoute != null && VideoPlaybackOverlayNavBridge.playbackNavigator === navigator) {
                VideoPlaybackOverlayNavBridge.playbackNavigator = null
            }
            if (installedExit != null && VideoPlaybackOverlayNavBridge.exitPlayback === installedExit) {
                VideoPlaybackOverlayNavBridge.exitPlayback = null
            }
        }
    }

    // Remembered without keys, so the same handle lives for as long as the host stays composed;
    // its engine is read with ?. and may be null until onEngineReady attaches one.
    val engineHandle = remember {
        PlaybackEngineDisposeHandle<VideoPlaybackEngine>()
    }
    // The player's dialog requests and the overlays' answers, registered while this page is composed.
    val dialogCallbacks = remember { VideoPlaybackDialogCallbacks() }
    // The file id falls back through orEmpty when the session, file or fid is null; with no
    // remember key, a later change of session does not rebuild the coordinator.
    val coordinator = remember { PlaybackSessionCoordinator(session?.file?.fid.orEmpty(), PlaybackUIMode.FULL_SCREEN_NAV3) }
    // On dispose, the callbacks are deactivated, the engine host is unregistered if it is ours,
    // and then the callbacks and coordinator are cleared so their references to the engine are
    // released.
    DisposableEffect(dialogCallbacks) {
        VideoPlaybackDialogCallbacksRegistry.activate(dialogCallbacks)
        onDispose {
            VideoPlaybackDialogCallbacksRegistry.deactivate(dialogCallbacks)
            val host = VideoPlayerEngineHostRegistry.host
            // The check is by type and by coordinator identity, so a host registered by another
            // playback page stays in place.
            if (host is VideoPlaybackEngineHostAdapter && host.coordinator === coordinator) VideoPlayerEngineHostRegistry.host = null
            dialogCallbacks.clear()
            coordinator.clear()
        }
    }
    // The observer forwards activity lifecycle events to the engine. Dispose removes the observer
    // before destroying the engine, so no later event reaches a destroyed engine.
    DisposableEffect(playbackLifecycleOwner) {
        PlaybackAudioLeakLog.d(
            "host.compose lifecycle=${playbackLifecycleOwner.lifecycle.currentState} engine=${PlaybackAudioLeakLog.id(engineHandle.engine)}",
        )
        val observer = LifecycleEventObserver { owner, event ->
            onHostLifecycleEvent(engineHandle, owner, event)
        }
        playbackLifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            PlaybackAudioLeakLog.d(
                "host.dispose engine=${PlaybackAudioLeakLog.id(engineHandle.engine)}",
            )
            playbackLifecycleOwner.lifecycle.removeObserver(observer)
            // 结束会话并销毁引擎
            engineHandle.dispose { engine ->
                engine.endSession(PlaybackTeardownReason.NAV_BACK)
                engine.onDestroy()
            }
            // Both hooks are set in onEngineReady and capture the engine, so they are cleared here
            // once that engine has been destroyed.
            if (VideoPlaybackOverlayNavBridge.tryAutoMiniPlayerOnInAppExit != null) {
                VideoPlaybackOverlayNavBridge.tryAutoMiniPlayerOnInAppExit = null
            }
            if (VideoPlaybackOverlayNavBridge.consumeLockedScreenBack != null) {
                VideoPlaybackOverlayNavBridge.consumeLockedScreenBack = null
            }
        }
    }

    // 应用切到后台时尝试进入迷你播放器，仅在 autoPlay 时挂载。
    DisposableEffect(autoPlay) {
        // When autoPlay is false, nothing is registered and the dispose block is empty; a change
        // of autoPlay re-runs this effect.
        if (!autoPlay) return@DisposableEffect onDispose { }

        // Hands the shared floating-window policy and a callback that hides the floating player to
        // the mini player session.
        PlaybackMiniPlayerSession.onEnterFullScreen(
            PlaybackFloatingWindowPolicy.shared,
        ) {
            playbackPorts.videoPlaybackHostPort.hideFloatingPlayer()
        }

        val observer = LifecycleEventObserver { owner, event ->
            onEngineLifecycleEvent(engineHandle, owner, event)
        }
        // Observes the process lifecycle rather than the activity's, so ON_STOP here means the
        // whole app went to the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        onDispose {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
        }
    }

    // Re-runs on each configuration change. Before the engine is attached this does nothing, which
    // is why onEngineReady also pushes the current configuration.
    LaunchedEffect(configuration) {
        engineHandle.engine?.onConfigurationChanged(configuration)
    }

    // onEngineReady first attaches the engine so the observers and effects can reach it. It then
    // installs the bridge hooks, points the dialog callbacks at the engine and registers the
    // engine host adapter. Finally it syncs configuration and start state and passes the controls
    // to content.
    VideoPlaybackScreen(
        bundle = bundle,
        videoPlayVideoModel = model,
        videoPlaybackHostPort = playbackPorts.videoPlaybackHostPort,
        sessionSignalsPort = playbackPorts.sessionSignalsPort,
        runtimePort = playbackPorts.runtimePort,
        fileMapperPort = playbackPorts.fileMapperPort,
        musicCastPort = playbackPorts.musicCastPort,
        transcodeUiPort = playbackPorts.transcodeUiPort,
        videoPlayPlatformPort = playbackPorts.videoPlayPlatformPort,
        loadView = loadView,
        session = session,
        activity = playbackLifecycleOwner,
        lifecycleOwner = playbackLifecycleOwner,
        modifier = modifier,
        onEngineReady = { engine ->
            PlaybackAudioLeakLog.d("host.onEngineReady ${PlaybackAudioLeakLog.id(engine)}")
            engineHandle.attach(engine)
            engine.isAutoMiniPlayerEligible = autoPlay
            if (autoPlay) {
                // Set only for autoPlay hosts, matching engine.isAutoMiniPlayerEligible; the
                // host's dispose clears this hook.
                VideoPlaybackOverlayNavBridge.tryAutoMiniPlayerOnInAppExit = {
                    enterMiniPlayerOnInAppExit(engine)
                }
            }
            VideoPlaybackOverlayNavBridge.consumeLockedScreenBack = {
                consumeLockedScreenBack(engine)
            }
            dialogCallbacks.onQualitySelected = engine.selectionAdapter
            dialogCallbacks.fileSelectListener = engine.selectionAdapter
            dialogCallbacks.onTranslateSubtitles = { engine.player.setSubtitles(it) }
            dialogCallbacks.onSubtitleFontSelected = {
                engine.player.setSubtitleFont(it)
                SettingUtils.saveSubtitleFont(it)
            }
            dialogCallbacks.onSubtitleColorSelected = { target, color -> engine.player.setSubtitleColor(target, color) }
            val engineHost = VideoPlaybackEngineHostAdapter(coordinator, dialogCallbacks, { engine.isSimpleMode }, engine::maybePresentOverlay)
            VideoPlayerEngineHostRegistry.host = engineHost
            engine.player.setNavDialogHost(engineHost)
            engine.onConfigurationChanged(configuration)
            if (playbackLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // The activity observer was added before any engine existed, so the ON_START
                // replayed to it on registration found nothing to forward. This call supplies the
                // missed start when the activity is already STARTED.
                engine.onStart()
            }
            VideoPlaybackControlsAdapter(engine).let(content)
            if (listener != null) {
                // Assigned only when a listener is given; with no listener, expandListener is not
                // touched here.
                engine.expandListener = listener
            }
        },
        listener = listener,
        autoPlay = autoPlay,
    )
}

/**
 * Maps four activity events to engine calls; ON_CREATE, ON_DESTROY and ON_ANY are ignored. With no
 * attached engine, nothing happens.
 */
internal fun onHostLifecycleEvent(
    engineHandle: PlaybackEngineDisposeHandle<VideoPlaybackEngine>,
    owner: LifecycleOwner,
    event: Lifecycle.Event,
) {
    engineHandle.engine?.let { engine ->
        PlaybackAudioLeakLog.d("host.lifecycle $event engine=${PlaybackAudioLeakLog.id(engine)}")
        when (event) {
            Lifecycle.Event.ON_START -> engine.onStart()
            Lifecycle.Event.ON_RESUME -> engine.onResume()
            Lifecycle.Event.ON_PAUSE -> engine.onPause()
            Lifecycle.Event.ON_STOP -> engine.onStop()
            else -> Unit
        }
    }
}

/**
 * Only the process ON_STOP matters: it asks the engine, if attached, to try the mini player with
 * the APP_BACKGROUND trigger.
 */
internal fun onEngineLifecycleEvent(
    engineHandle: PlaybackEngineDisposeHandle<VideoPlaybackEngine>,
    owner: LifecycleOwner,
    event: Lifecycle.Event,
) {
    if (event == Lifecycle.Event.ON_STOP) {
        engineHandle.engine?.tryEnterMiniPlayer(MiniPlayerTrigger.APP_BACKGROUND)
    }
}

/**
 * Installed as the bridge's tryAutoMiniPlayerOnInAppExit hook for autoPlay hosts; it returns the
 * engine's result unchanged.
 */
internal fun enterMiniPlayerOnInAppExit(engine: VideoPlaybackEngine): Boolean =
    engine.tryEnterMiniPlayer(MiniPlayerTrigger.IN_APP_EXIT)

/**
 * Installed as the bridge's consumeLockedScreenBack hook; the Boolean is the engine's own answer,
 * passed through as is.
 */
internal fun consumeLockedScreenBack(engine: VideoPlaybackEngine): Boolean = engine.consumeLockedScreenBack()
