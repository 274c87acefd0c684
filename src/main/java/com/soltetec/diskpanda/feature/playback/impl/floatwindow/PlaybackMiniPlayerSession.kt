/*
 * Marks a new full-screen round on the policy, voiding stale pending shows, then hides the
 * floating player.
 */
package com.soltetec.diskpanda.feature.playback.impl.floatwindow

/**
 * 全屏播放会话边界：进入全屏时废弃旧轮次、关闭悬浮窗。
 */
object PlaybackMiniPlayerSession {

    fun onEnterFullScreen(
        policy: PlaybackFloatingWindowPolicy,
        hideFloatingPlayer: () -> Unit
    ) {
        policy.beginFullScreenSession()
        hideFloatingPlayer()
    }
}
