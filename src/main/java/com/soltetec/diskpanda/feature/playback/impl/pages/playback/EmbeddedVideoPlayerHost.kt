/*
 * Mounts the embedded Compose playback page inside an existing FrameLayout and removes it again.
 * attach clears old children and adds a new ComposeView that shows EmbeddedVideoPlaybackScreen.
 * detach asks EmbeddedPlaybackSessionRegistry to tear down and then empties the container.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.playback

import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bradetro.videoplayer.player.SimplePlayerController
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackControls
import com.soltetec.diskpanda.feature.playback.impl.session.EmbeddedPlaybackSessionRegistry

/** 在已有的 FrameLayout 容器（如 Fragment）中挂载 Compose 播放页。 */
object EmbeddedVideoPlayerHost {

    /**
     * Calling this again on the same container replaces the previous page, so the container holds
     * one player view at a time.
     */
    fun attach(
        container: FrameLayout,
        args: Bundle,
        onControlsReady: (VideoPlaybackControls) -> Unit = {},
        expandListener: SimplePlayerController.SimplePlayerListener? = null,
    ) {
        // Old ComposeView children are disposed before removal, so their compositions stop even if
        // their lifecycle owner is still alive.
        for (i in 0 until container.childCount) {
            (container.getChildAt(i) as? ComposeView)?.disposeComposition()
        }
        container.removeAllViews()
        val compose = ComposeView(container.context)
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view is detached from the window.
        compose.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        compose.setContent {
            EmbeddedVideoPlaybackScreen(
                bundle = args,
                onControlsReady = onControlsReady,
                listener = expandListener,
            )
        }
        container.addView(compose)
    }

    fun detach(container: FrameLayout) {
        // Teardown is requested before the views are removed, while the page is still attached.
        EmbeddedPlaybackSessionRegistry.requestTeardown()
        container.removeAllViews()
    }
}
