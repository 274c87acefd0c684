/*
 * Holds global nullable callbacks and a Navigator that one part of playback assigns and other
 * parts invoke. Each field stays null until set, and every new assignment replaces the earlier one
 * for all callers.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoPlaybackOverlayRequest

/**
 * 全局保存播放浮层导航、锁屏返回与退出播放等回调。
 */
internal object VideoPlaybackOverlayNavBridge {
    var navigateOverlay: ((VideoPlaybackOverlayRequest) -> Unit)? = null
    var consumeLockedScreenBack: (() -> Boolean)? = null
    var playbackNavigator: Navigator? = null
    var exitPlayback: (() -> Unit)? = null
    var tryAutoMiniPlayerOnInAppExit: (() -> Boolean)? = null
}
