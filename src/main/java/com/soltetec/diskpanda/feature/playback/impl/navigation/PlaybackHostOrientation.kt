/*
 * Ties a playback entry's lifetime to an orientation session. Entering composition bumps the
 * shared session counter. On disposal, the requested orientation is cleared at once and again from
 * a callback posted to the decor view. The posted clear is skipped if a newer entry has bumped the
 * counter in the meantime.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.activity.compose.LocalActivity

@Composable
fun RestorePlaybackHostOrientationOnLeave() {
    val activity = LocalActivity.current ?: return
    DisposableEffect(activity) {
        val session = PlaybackOrientationSession.enter()
        onDispose {
            restorePlaybackHostOrientationOnLeave(
                leavingSession = session,
                setRequestedOrientation = { orientationRequest ->
                    activity.requestedOrientation = orientationRequest
                },
                post = { action -> activity.window.decorView.post(action) },
            )
        }
    }
}

fun restorePlaybackHostOrientation(setRequestedOrientation: (Int) -> Unit) {
    // Clears any orientation lock requested during playback.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
}

fun restorePlaybackHostOrientationOnLeave(
    leavingSession: Int,
    setRequestedOrientation: (Int) -> Unit,
    post: (() -> Unit) -> Unit,
) {
    restorePlaybackHostOrientation(setRequestedOrientation)
    // Clear again after pending work has run, unless a newer playback session has started since.
    post {
        // For example, if leaving session 3 posts this check and a new entry has since made
        // current 4, the second clear is skipped.
        if (leavingSession == PlaybackOrientationSession.current) {
            restorePlaybackHostOrientation(setRequestedOrientation)
        }
    }
}
