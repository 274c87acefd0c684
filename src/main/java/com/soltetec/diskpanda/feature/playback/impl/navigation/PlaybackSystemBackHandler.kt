/*
 * Decides what system back does while playback or one of its overlays is on top, and tears a
 * playback session down. consumePlaybackSystemBack returns false when the top key is neither
 * playback nor an overlay, so back falls through. Otherwise it tries four steps in order: a
 * pending animated end-sheet dismiss, popping the overlay, the caller's lock, and finally exiting
 * playback.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import compose.LoginScreenRoute

import com.soltetec.diskpanda.core.navigation.EndSheetAnimatedDismissRegistry
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.logNav
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackSessionArgsPort
import com.soltetec.diskpanda.feature.playback.api.navigation.isPlaybackStackOverlayKey

internal fun consumePlaybackSystemBack(
    navigator: Navigator,
    onExitPlayback: () -> Unit,
    interceptPlaybackBack: () -> Boolean = { false },
): Boolean {
    val currentKey = navigator.currentSubStackKeyOrNull()
    val isTopVideoPlaybackRoute = currentKey is VideoPlaybackNavKey
    if (!isTopVideoPlaybackRoute &&
        (currentKey == null || !currentKey.isPlaybackStackOverlayIncludingFileSelect())
    ) {
        return false
    }
    EndSheetAnimatedDismissRegistry.dismiss?.let { dismiss ->
        logNav("playbackBack → endSheetDismiss")
        dismiss.invoke()
        return true
    }
    // currentKey cannot be null here, because the first check returns whenever the key is null and
    // is not playback.
    if (currentKey!!.isPlaybackStackOverlayIncludingFileSelect()) {
        logNav("playbackBack → goBack overlay ${currentKey::class.simpleName}")
        navigator.goBack()
        return true
    }
    if (isTopVideoPlaybackRoute) {
        if (interceptPlaybackBack()) {
            logNav("playbackBack → locked")
            return true
        }
        logNav("playbackBack → exitPlayback")
        onExitPlayback()
        return true
    }
    return false
}

internal fun Navigator.exitVideoPlaybackSession(
    sessionId: String,
    sessionArgsPort: VideoPlaybackSessionArgsPort,
) {
    // Overlay and file-select keys are cleared first, so that goBack acts on the playback entry
    // rather than on a leftover overlay.
    removeAllFromCurrentStack { it.isPlaybackStackOverlayIncludingFileSelect() }
    sessionArgsPort.discardSession(sessionId)
    logNav("exitVideoPlaybackSession → goBack")
    goBack()
}

/**
 * File-select keys are counted as playback overlays, in addition to the keys that
 * isPlaybackStackOverlayKey accepts.
 */
internal fun LoginScreenRoute.isPlaybackStackOverlayIncludingFileSelect(): Boolean =
    this is FileSelectNavKey || isPlaybackStackOverlayKey()
