/*
 * Registers the navigation entry for a video playback session, tagged with a playback system UI
 * policy. It looks up the session's launch data and backs out if there is none. While the entry is
 * composed, it publishes its navigator, overlay router and exit action into the shared
 * VideoPlaybackOverlayNavBridge and clears them on dispose. It also intercepts system back and
 * renders VideoPlaybackNavScreen.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.SystemUiPolicy
import com.soltetec.diskpanda.core.navigation.SystemUiPolicyMetadata
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackNavHostCallbacks
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackSessionArgsPort
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackOverlayNavBridge
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoPlaybackOverlayRequest
import com.soltetec.diskpanda.feature.playback.impl.pages.playback.VideoPlaybackNavScreen
import compose.EntryScope

fun EntryScope.videoPlaybackEntry(
    navigator: Navigator,
    sessionArgsPort: VideoPlaybackSessionArgsPort,
    routeOverlay: (VideoPlaybackOverlayRequest) -> Unit,
    navHostCallbacks: VideoPlaybackNavHostCallbacks,
) {
    entry<VideoPlaybackNavKey>(
        metadata = SystemUiPolicyMetadata.systemUiPolicy(SystemUiPolicy.PlaybackOrientationAdaptive, false),
    ) { key ->
        val session = sessionArgsPort.peekLaunchSession(key.sessionId)
        val launch = sessionArgsPort.peek(key.sessionId)
        // Both lookups are checked so either source is enough to show playback. Returning early
        // here means the bridge is never populated for a missing session.
        if (session == null && launch == null) {
            // Nothing to play for this session: drop the stale entry.
            LaunchedEffect(key.sessionId) { navigator.goBackIfCurrent(key) }
            return@entry
        }
        // rememberUpdatedState keeps these lambdas pointing at the latest navigator and port, even
        // though the DisposableEffect below captures them only once per key.
        val exitSession by rememberUpdatedState {
            navigator.exitVideoPlaybackSession(key.sessionId, sessionArgsPort)
        }
        val tryPopPlayback by rememberUpdatedState {
            // The mini player may take over instead of leaving playback.
            if (VideoPlaybackOverlayNavBridge.tryAutoMiniPlayerOnInAppExit?.invoke() != true) {
                // The session is exited when the hook is absent or returns false; only an explicit
                // true skips the exit.
                exitSession()
            }
        }
        RestorePlaybackHostOrientationOnLeave()
        // Keying on navigator and sessionId means a change to either disposes first, clearing the
        // bridge, and then registers again. The bridge holds a single slot per hook, so the latest
        // entry to run setup owns it.
        DisposableEffect(navigator, key.sessionId) {
            navHostCallbacks.onSessionStart()
            sessionArgsPort.setNav3PlaybackVisible(true)
            VideoPlaybackOverlayNavBridge.navigateOverlay = routeOverlay
            VideoPlaybackOverlayNavBridge.playbackNavigator = navigator
            VideoPlaybackOverlayNavBridge.exitPlayback = { exitSession() }
            onDispose {
                navHostCallbacks.onSessionEnd()
                sessionArgsPort.setNav3PlaybackVisible(false)
                VideoPlaybackOverlayNavBridge.navigateOverlay = null
                VideoPlaybackOverlayNavBridge.playbackNavigator = null
                VideoPlaybackOverlayNavBridge.exitPlayback = null
                // These two hooks are not assigned in this entry, but clearing them on dispose
                // stops a hook from this session being invoked after it ends.
                if (VideoPlaybackOverlayNavBridge.tryAutoMiniPlayerOnInAppExit != null) {
                    VideoPlaybackOverlayNavBridge.tryAutoMiniPlayerOnInAppExit = null
                }
                if (VideoPlaybackOverlayNavBridge.consumeLockedScreenBack != null) {
                    VideoPlaybackOverlayNavBridge.consumeLockedScreenBack = null
                }
            }
        }
        val currentSub = navigator.currentSubStackKeyOrNull()
        // Back is intercepted only while the current sub-stack top is a playback key or a playback
        // overlay, including file select. Otherwise system back falls through to other handlers.
        BackHandler(
            enabled = currentSub is VideoPlaybackNavKey ||
                (currentSub != null && currentSub.isPlaybackStackOverlayIncludingFileSelect()),
        ) {
            consumePlaybackSystemBack(
                navigator,
                { tryPopPlayback() },
                {
                    VideoPlaybackOverlayNavBridge.consumeLockedScreenBack?.invoke() == true
                },
            )
        }
        // At least one of session or launch is non-null here because of the check above.
        VideoPlaybackNavScreen(
            session,
            launch,
            { tryPopPlayback() },
        )
    }
}
