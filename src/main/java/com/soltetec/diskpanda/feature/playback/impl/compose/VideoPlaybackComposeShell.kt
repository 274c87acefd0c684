/*
 * Hosts the video player's View tree inside Compose and hands each piece to the caller through
 * callbacks. onShellReady fires after the first composition. The AndroidView factory then builds a
 * black root FrameLayout holding a full-size player container and a top-centred hint host,
 * reporting the root, the container and the host in that order as each is created.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun VideoPlaybackComposeShell(
    onShellReady: () -> Unit,
    onRootReady: (View) -> Unit,
    onPlayerContainerReady: (View) -> Unit,
    onTranscodeHintHostReady: (View) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so it runs once each time the shell enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        onShellReady()
    }

    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                FrameLayout(context).apply {
                    keepScreenOn = false
                    setBackgroundColor(Color.BLACK)
                    // The root is reported before its children are added, so the callback receives
                    // an empty FrameLayout.
                    onRootReady(this)

                    val playerContainer = FrameLayout(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setBackgroundColor(Color.BLACK)
                    }
                    addView(playerContainer)
                    onPlayerContainerReady(playerContainer)

                    val hintHost = FrameLayout(context)
                    hintHost.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                        // Each margin is 50dp converted to pixels: at density 2.0 it becomes 100
                        // px.
                        topMargin = (50 * context.resources.displayMetrics.density).toInt()
                        marginStart = (50 * context.resources.displayMetrics.density).toInt()
                        marginEnd = (50 * context.resources.displayMetrics.density).toInt()
                    }
                    // Added after the player container, so it is drawn on top of the player.
                    addView(hintHost)
                    onTranscodeHintHostReady(hintHost)
                }
            }
        )
    }
}
