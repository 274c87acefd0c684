package com.soltetec.diskpanda.feature.playback.impl

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLaunchSession

/**
 * 暂存待消费的播放启动会话；[consume] 取出后即清空。
 */
internal object VideoPlaybackLaunchSessionBridge {
    /**
     * Volatile so a session staged on one thread is visible to a consumer on another.
     */
    @Volatile
    private var pending: PlaybackLaunchSession? = null

    @Synchronized
    fun stage(session: PlaybackLaunchSession) {
        pending = session
    }

    /**
     * Read and clear happen under one lock, so each staged session goes to exactly one
     * consumer.
     */
    @Synchronized
    fun consume(): PlaybackLaunchSession? {
        val s = pending
        pending = null
        return s
    }
}
