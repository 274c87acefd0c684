/*
 * Wraps VideoPlaybackScreenHost as a full-size embedded playback page, passing the caller's bundle
 * and optional player listener through unchanged.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.playback

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bradetro.videoplayer.player.SimplePlayerController
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackControls
import com.soltetec.diskpanda.feature.playback.impl.compose.VideoPlaybackScreenHost

/**
 * 嵌入式视频播放页（Compose 版）；宿主可在 [onControlsReady] 接收 [VideoPlaybackControls]。
 */
@Composable
fun EmbeddedVideoPlaybackScreen(
    bundle: Bundle,
    modifier: Modifier = Modifier,
    onControlsReady: (VideoPlaybackControls) -> Unit = {},
    listener: SimplePlayerController.SimplePlayerListener? = null,
) {
    // The caller's onControlsReady goes to the host's content parameter, and the size modifier is
    // added on top of whatever modifier the caller supplies.
    VideoPlaybackScreenHost(
        bundle = bundle,
        modifier = modifier.fillMaxSize(),
        content = onControlsReady,
        listener = listener,
    )
}
