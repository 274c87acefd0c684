/*
 * Renders the playback detail page. A non-null launch session is staged through
 * VideoPlaybackLaunchSessionBridge, and the host is shown with that session, an exit-forwarding
 * listener and auto play enabled.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.playback

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bradetro.videoplayer.player.SimplePlayerController
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLaunchSession
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackLaunchSessionBridge
import com.soltetec.diskpanda.feature.playback.impl.compose.VideoPlaybackScreenHost

/**
 * 播放详情页。
 *
 * @param session 可为 null；非 null 时在 [LaunchedEffect] 中交给 [VideoPlaybackLaunchSessionBridge.stage]。
 */
@Composable
fun VideoPlaybackNavScreen(
    session: PlaybackLaunchSession?,
    bundle: Bundle?,
    onExit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on session, so staging runs again only when a different session instance arrives. A
    // null session stages nothing.
    LaunchedEffect(session) {
        session?.let { VideoPlaybackLaunchSessionBridge.stage(it) }
    }
    // 按 onExit 缓存 listener，重组时不重新创建实例。
    val expandListener = remember(onExit) {
        // onExpand does nothing here. Only exit events reach the caller.
        object : SimplePlayerController.SimplePlayerListener {
            override fun onExpand() = Unit

            override fun onExit() = onExit.invoke()
        }
    }
    // A null bundle is replaced with an empty Bundle, so the host always receives a non-null
    // argument.
    VideoPlaybackScreenHost(
        bundle = bundle ?: Bundle(),
        modifier = modifier.fillMaxSize(),
        session = session,
        listener = expandListener,
        autoPlay = true,
    )
}
