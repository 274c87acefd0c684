/*
 * Shows one URL in a full-screen player, driven by the view model's UI state: a spinner while
 * loading, an embedded VideoPlayerView once ready, and an immediate close on failure. While on
 * screen it registers its dialog callbacks and engine host, and installs the shared overlay
 * navigation bridge when that bridge is free. On dispose it undoes each of these registrations.
 * The player view is created in an AndroidView factory and published through playerViewRef, so a
 * launched effect starts playback only once both the view and a Ready state exist. Releasing the
 * view tears down the player and all GSY videos and resets the screen lock state.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback

import android.content.res.Configuration
import android.graphics.Color
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradetro.videoplayer.view.VideoPlayerView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.soltetec.diskpanda.core.navigation.LocalNavigator
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackDialogCallbacks
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackDialogCallbacksRegistry
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackOverlayNavBridge
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoPlaybackOverlayRequest
import com.soltetec.diskpanda.feature.playback.impl.di.rememberPlaybackCompositionPorts
import com.soltetec.diskpanda.feature.playback.impl.navigation.routePlaybackOverlayRequest
import com.bradetro.videoplayer.listener.VideoPlayerEngineHostRegistry

/**
 * The default view model is keyed by URL, so each URL gets its own instance; forceReload only
 * reaches the factory when that instance is first created.
 */
@Composable
fun SimpleUrlPlaybackScreen(
    title: String,
    url: String,
    forceReload: Boolean,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    model: SimpleUrlPlaybackViewModel =
        hiltViewModel<SimpleUrlPlaybackViewModel, SimpleUrlPlaybackViewModel.Factory>(
            key = "simple_url_playback_$url",
        ) { factory -> factory.create(url, forceReload) },
) {
    val uiState by model.uiState.collectAsState()
    // Listeners are built once in the AndroidView factory, so they read onClose and title through
    // these states to always call the latest values.
    val onCloseState = rememberUpdatedState(onClose)
    val titleState = rememberUpdatedState(title)
    // The factory sets this and onRelease clears it; the playback effect and BackHandler read it.
    var playerViewRef by remember { mutableStateOf<VideoPlayerView?>(null) }
    var screenLockedState by remember { mutableStateOf(false) }

    // Kept for the life of the composition, so the registry activation below and the clear on
    // dispose act on the same object.
    val callbacks = remember { VideoPlaybackDialogCallbacks() }
    val context = LocalContext.current
    val fragmentActivity = context as? FragmentActivity
    val navigator = LocalNavigator.current
    val playbackPorts = rememberPlaybackCompositionPorts()
    // Remembered so the lambda keeps its identity, which the identity check on dispose depends on
    // to tell whether this screen still owns the bridge.
    val presentOverlay = remember(navigator, playbackPorts.fileSelectPort) {
        { request: VideoPlaybackOverlayRequest ->
            navigator.routePlaybackOverlayRequest(request, playbackPorts.fileSelectPort)
        }
    }
    // A new host is built only when callbacks or presentOverlay change; the DisposableEffect is
    // keyed on it, so a new host is registered again.
    val engineHost = remember(callbacks, presentOverlay) {
        SimpleUrlPlaybackEngineHost(callbacks, presentOverlay)
    }

    // hasParentOverlay is captured once per effect run, so dispose only undoes the bridge fields
    // this run installed.
    DisposableEffect(navigator, engineHost, callbacks) {
        VideoPlaybackDialogCallbacksRegistry.activate(callbacks)
        VideoPlayerEngineHostRegistry.host = engineHost
        // The overlay bridge is only installed when no other playback screen owns it.
        val hasParentOverlay = VideoPlaybackOverlayNavBridge.navigateOverlay != null
        if (!hasParentOverlay) {
            VideoPlaybackOverlayNavBridge.navigateOverlay = presentOverlay
            VideoPlaybackOverlayNavBridge.playbackNavigator = navigator
            VideoPlaybackOverlayNavBridge.exitPlayback = { onCloseState.value() }
        }
        onDispose {
            VideoPlaybackDialogCallbacksRegistry.deactivate(callbacks)
            // Clears the host only if it is still this screen's host, so a newer screen that
            // replaced it is left registered.
            if (VideoPlayerEngineHostRegistry.host === engineHost) {
                VideoPlayerEngineHostRegistry.host = null
            }
            // Resets all three bridge fields together, and only when this screen installed them
            // and no one has replaced its overlay lambda since.
            if (!hasParentOverlay && VideoPlaybackOverlayNavBridge.navigateOverlay === presentOverlay) {
                VideoPlaybackOverlayNavBridge.navigateOverlay = null
                VideoPlaybackOverlayNavBridge.playbackNavigator = null
                VideoPlaybackOverlayNavBridge.exitPlayback = null
            }
            // Clears the callbacks after deactivation, so nothing reached through the registry
            // uses them after the screen leaves.
            callbacks.clear()
        }
    }

    val isLandscape = LocalConfiguration.current.orientation ==
        Configuration.ORIENTATION_LANDSCAPE
    val statusBarInsetTopPx = WindowInsets.statusBars.getTop(LocalDensity.current)
    // Looks up the system status bar height dimension by name, giving 0 when it is not found;
    // recomputed only when the context changes.
    val statusBarHeightPx = remember(context) {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
    // Recomputed on each recomposition and pushed to the player both in the factory and in update,
    // so an orientation change reaches the controller.
    val topControlInsetPx = simpleUrlPlaybackTopControlInsetPx(
        isLandscape,
        statusBarInsetTopPx,
        statusBarHeightPx,
    )

    // Keyed on both values, because the player view only exists once the state is Ready: the first
    // run after Ready finds playerViewRef null and returns, and the factory's assignment reruns it
    // to start playback.
    LaunchedEffect(uiState, playerViewRef) {
        val player = playerViewRef ?: return@LaunchedEffect
        val ready = uiState as? SimpleUrlPlaybackUiState.Ready ?: return@LaunchedEffect
        player.setUp(ready.playUrl, false, "")
        player.startPlayLogic()
    }

    // A failure closes the screen at once; no error view is shown.
    LaunchedEffect(uiState) {
        if (uiState is SimpleUrlPlaybackUiState.Failed) {
            onCloseState.value()
        }
    }

    // Back is intercepted only while the player reports a locked screen, so it goes to the player
    // instead of closing the screen.
    BackHandler(enabled = screenLockedState) {
        playerViewRef?.consumeLockedScreenBack()
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        val activity = fragmentActivity
        // The player needs a FragmentActivity; without one, or when the state leaves Ready, the
        // AndroidView leaves composition and onRelease runs.
        if (activity != null && uiState is SimpleUrlPlaybackUiState.Ready) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { ctx ->
                    FrameLayout(ctx).apply {
                        setBackgroundColor(Color.BLACK)
                        // Built with the activity rather than the factory context.
                        val player = VideoPlayerView(activity).apply {
                            // Mirrors the player's lock into Compose state so BackHandler turns on
                            // only while the screen is locked.
                            setOnScreenLockChanged { locked ->
                                screenLockedState = locked
                            }
                            hideTopAction()
                            setExpandListener(
                                SimpleUrlPlaybackPlayerListener(onCloseState),
                            )
                            setNavDialogHost(engineHost)
                            init(
                                false,
                                "",
                                "",
                                SimpleUrlPlaybackVideoListener(
                                    view = this,
                                    onCloseState = onCloseState,
                                    titleState = titleState,
                                ),
                            )
                        }
                        addView(
                            player,
                            simpleUrlPlaybackPlayerLayoutParams(),
                        )
                        // Insets are synced after the player is attached to its container.
                        player.syncControlInsetsForCurrentOrientation()
                        applySimpleUrlPlaybackTopInset(player, topControlInsetPx)
                        // This assignment triggers the playback effect keyed on playerViewRef.
                        playerViewRef = player
                    }
                },
                update = { container ->
                    val player = container.getChildAt(0) as? VideoPlayerView ?: return@AndroidView
                    applySimpleUrlPlaybackTopInset(player, topControlInsetPx)
                },
                onRelease = {
                    playerViewRef?.setOnScreenLockChanged(null)
                    playerViewRef?.clearScreenLock()
                    (playerViewRef as? GSYVideoView)?.release()
                    playerViewRef = null
                    screenLockedState = false
                    GSYVideoManager.releaseAllVideos()
                },
            )
        }
        // Only Loading shows the spinner; a Failed state shows nothing before the close runs.
        if (uiState is SimpleUrlPlaybackUiState.Loading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Does nothing when the player has no controller yet.
 */
fun applySimpleUrlPlaybackTopInset(player: VideoPlayerView, insetPx: Int) {
    player.controller?.setTopControlStatusBarInsetPx(insetPx)
}

/**
 * Makes the player fill its FrameLayout container in both directions.
 */
fun simpleUrlPlaybackPlayerLayoutParams(): FrameLayout.LayoutParams =
    FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT,
    )
