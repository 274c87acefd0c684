package com.soltetec.diskpanda.feature.playback.api.navigation

import android.os.Bundle
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLaunchSession

/**
 * 按 sessionId 存取播放会话参数（[Bundle] 或 [PlaybackLaunchSession]）。
 */
interface VideoPlaybackSessionArgsPort {

    /** 读取会话句柄，不移除 */
    fun peekLaunchSession(sessionId: String): PlaybackLaunchSession?

    /** 消费并移除整会话句柄 */
    fun consumeLaunchSession(sessionId: String): PlaybackLaunchSession?

    /**
     * Reads the Bundle without removing it, so it can be read again.
     */
    fun peek(sessionId: String): Bundle?

    /**
     * Returns the Bundle and removes it from storage.
     */
    fun consume(sessionId: String): Bundle?

    /** 丢弃整会话 */
    fun discardSession(sessionId: String)

    /** 设置 Nav3 播放器是否展示中。 */
    fun setNav3PlaybackVisible(visible: Boolean)
}
