/*
 * Shows a video cover or player region beside a detail pane and moves it between the Cover,
 * EmbeddedPlaying and PageExpanded phases. Page activity, orientation and player exit or expand
 * callbacks feed BoundTvPlayerPhaseReducer, and the result is written into phase. A LaunchedEffect
 * keyed on phase animates expandFraction between 0 and 1 and reports expansion to
 * LocalFileSwitchPlayerExpansion. While that animation runs, animationLock makes the player
 * listener ignore callbacks. Each frame, the layout mode and the player size are derived from the
 * fraction, and the detail pane is offset by the player size and faded.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bradetro.videoplayer.player.SimplePlayerController
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileSwitchPlayerExpansion
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalMetadataDetailPanePlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackControls
import com.soltetec.diskpanda.feature.playback.impl.episode.isChromecastConnected
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Duration in milliseconds of every expand and collapse tween; the three animateTo calls below all
 * use it.
 */
private const val EXPAND_ANIMATION_MS = 300

@Composable
fun BoundTvPlayerSurface(
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    isLocal: Boolean,
    localPath: String,
    posterUrl: String?,
    duration: String?,
    quality: String?,
    rating: Float?,
    isPageActive: Boolean,
    modifier: Modifier = Modifier,
    detailContent: @Composable () -> Unit,
) {
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val panePort = LocalMetadataDetailPanePlatformPort.current
    val playerExpansion = LocalFileSwitchPlayerExpansion.current

    // All of this state is keyed on file.fid, so switching files resets to Cover, unlocked,
    // fraction 0, not loading and no controls.
    var phase by remember(file.fid) { mutableStateOf(BoundTvPlayerPhase.Cover) }
    var animationLock by remember(file.fid) { mutableStateOf(false) }
    val expandFraction = remember(file.fid) { Animatable(0f) }
    // Set by the loading callback of playVideoFullScreen; it drives the overlay spinner at the end
    // of the layout.
    var playLoading by remember(file.fid) { mutableStateOf(false) }
    // Stays null until the host passes controls through onControlsReady, which is why each use
    // goes through a safe call.
    var playbackControls by
        remember(file.fid) { mutableStateOf<VideoPlaybackControls?>(null) }

    // Reachable only while phase is Cover, because only then is it passed as onPlayClick.
    fun onCoverPlayClick() {
        panePort.playVideoFullScreen(context, lifecycleOwner, file, shareFid, fromUid, isLocal) { loading ->
            playLoading = loading
        }
    }

    // Sets phase straight to Cover and clears expansion; the phase effect then animates the
    // fraction back to 0 if it was above 0.
    fun teardownToCover() {
        phase = BoundTvPlayerPhase.Cover
        playerExpansion.setExpanded(false)
    }

    // Collapse immediately when the page is no longer the active one.
    LaunchedEffect(isPageActive, file.fid) {
        // snapTo jumps to 0 with no animation, and the reducer decides the phase for an inactive
        // page.
        if (!isPageActive) {
            expandFraction.snapTo(0f)
            phase = BoundTvPlayerPhaseReducer.onPageActiveChanged(phase, false)
            playerExpansion.setExpanded(false)
        }
    }
    // Reruns on rotation and when controls first arrive; only a PageExpanded result is acted on,
    // and any other reducer result is dropped without touching phase.
    LaunchedEffect(isLandscape, playbackControls) {
        val next = BoundTvPlayerPhaseReducer.onOrientationChanged(phase, isLandscape)
        when {
            // From EmbeddedPlaying, the player leaves simple mode before the phase change starts
            // the expand animation.
            next == BoundTvPlayerPhase.PageExpanded &&
                phase == BoundTvPlayerPhase.EmbeddedPlaying -> {
                playbackControls?.exitSimpleMode()
                phase = next
            }
            // Any other PageExpanded result only takes the player out of simple mode, if it is in
            // it, and leaves phase alone.
            next == BoundTvPlayerPhase.PageExpanded -> {
                val controls = playbackControls
                if (controls != null && controls.isSimpleMode()) {
                    playbackControls?.exitSimpleMode()
                }
            }
        }
    }
    // Remembered per file, yet it reads phase and animationLock through their state delegates, so
    // it always sees current values.
    val expandListener =
        remember(file.fid) {
            object : SimplePlayerController.SimplePlayerListener {
                override fun onExit() {
                    // An exit that arrives during an expand or collapse animation is dropped.
                    if (animationLock) return
                    phase = BoundTvPlayerPhaseReducer.onPlayerExit(phase)
                }

                override fun onExpand() {
                    // Expansion is honoured only from EmbeddedPlaying, never from Cover or an
                    // already expanded page.
                    if (animationLock || phase != BoundTvPlayerPhase.EmbeddedPlaying) return
                    phase = BoundTvPlayerPhaseReducer.onPlayerExpand(phase)
                }
            }
        }
    // Animates the expansion whenever the phase changes; the lock blocks player callbacks meanwhile.
    LaunchedEffect(phase) {
        when (phase) {
            BoundTvPlayerPhase.PageExpanded -> {
                // The lock is set before the animation; finally releases it even when a new phase
                // cancels this coroutine mid-tween.
                animationLock = true
                playerExpansion.setExpanded(true)
                try {
                    expandFraction.animateTo(1f, tween(EXPAND_ANIMATION_MS))
                } finally {
                    animationLock = false
                }
            }
            BoundTvPlayerPhase.Cover -> {
                // Collapses only if partly expanded; setExpanded(false) runs after the tween ends.
                if (expandFraction.value > 0f) {
                    animationLock = true
                    try {
                        expandFraction.animateTo(0f, tween(EXPAND_ANIMATION_MS))
                    } finally {
                        animationLock = false
                    }
                }
                playerExpansion.setExpanded(false)
            }
            BoundTvPlayerPhase.EmbeddedPlaying -> {
                if (expandFraction.value > 0f) {
                    animationLock = true
                    try {
                        expandFraction.animateTo(0f, tween(EXPAND_ANIMATION_MS))
                    } finally {
                        animationLock = false
                    }
                    playerExpansion.setExpanded(false)
                } else {
                    // At fraction 0 there is nothing to animate, so it snaps and clears expansion
                    // at once.
                    expandFraction.snapTo(0f)
                    playerExpansion.setExpanded(false)
                }
            }
        }
    }

    // Back is intercepted only while expanded; it puts the player into simple mode and reuses
    // onExit, which does nothing while animationLock is set.
    if (phase == BoundTvPlayerPhase.PageExpanded) {
        BackHandler {
            playbackControls?.enterSimpleMode()
            expandListener.onExit()
        }
    }

    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // Read inside BoxWithConstraints so every animation frame recomposes the sizes below from
        // the current fraction.
        val fraction = expandFraction.value
        val mode = resolveBoundTvLayoutMode(isLandscape, fraction)
        val detailAlpha = boundTvDetailAlpha(fraction)
        val playerModifier =
            when (mode) {
                // The player covers the whole box, and the detail pane below is hidden by alpha 0.
                BoundTvLayoutMode.FullscreenExpanded -> Modifier.fillMaxSize()
                // The player is pinned left, and its width depends on the fraction; the detail
                // pane is padded at the start by the same width so the two do not overlap.
                BoundTvLayoutMode.LandscapeSplit ->
                    Modifier.align(Alignment.TopStart)
                        .fillMaxHeight()
                        .width(landscapePlayerWidth(maxWidth, fraction))
                // Same pairing as landscape, but vertical: the player height is the top padding of
                // the detail pane.
                BoundTvLayoutMode.PortraitSplit ->
                    Modifier.align(Alignment.TopStart)
                        .fillMaxWidth()
                        .height(portraitPlayerHeight(maxWidth, maxHeight, fraction))
            }
        val detailModifier =
            when (mode) {
                // The detail pane stays composed while expanded and is only made invisible.
                BoundTvLayoutMode.FullscreenExpanded ->
                    Modifier.fillMaxSize().graphicsLayer { alpha = 0f }
                BoundTvLayoutMode.LandscapeSplit ->
                    Modifier.fillMaxSize()
                        .padding(start = landscapePlayerWidth(maxWidth, fraction))
                        .graphicsLayer { alpha = detailAlpha }
                BoundTvLayoutMode.PortraitSplit ->
                    Modifier.fillMaxSize()
                        .padding(top = portraitPlayerHeight(maxWidth, maxHeight, fraction))
                        .graphicsLayer { alpha = detailAlpha }
            }

        // Drawing order: the detail pane first, the player over it, then the loading spinner over
        // both.
        Box(modifier = Modifier.fillMaxSize()) {
            Box(modifier = detailModifier) { detailContent() }
            Box(modifier = playerModifier) {
                // Null outside Cover, so the host gets no cover click handler while playing or
                // expanded.
                val onPlayClick = if (phase == BoundTvPlayerPhase.Cover) ::onCoverPlayClick else null
                VideoCoverPlayHost(
                    file,
                    shareFid,
                    fromUid,
                    isLocal,
                    localPath,
                    Modifier.fillMaxSize(),
                    posterUrl,
                    duration,
                    quality,
                    rating,
                    onPlayClick = onPlayClick,
                    shouldPlayExternally = {
                        BoundTvPlayerPhaseReducer.shouldLaunchExternalPlay(
                            isLandscape,
                            isChromecastConnected(context),
                        )
                    },
                    listener = expandListener,
                    onPlayerStopRequest = { teardownToCover() },
                    onEmbeddedPlayStarted = {
                        if (phase == BoundTvPlayerPhase.Cover) {
                            // Guarded so a late start callback cannot pull an expanded page back
                            // to EmbeddedPlaying.
                            phase = BoundTvPlayerPhase.EmbeddedPlaying
                        }
                    },
                    onControlsReady = { controls -> playbackControls = controls },
                    isPageActive = isPageActive,
                )
            }
            // Covers the whole surface while the full-screen launch reports that it is loading.
            if (playLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
