/*
 * Host-side progress cache keyed by fid; times are milliseconds, and a read may return null.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import com.soltetec.diskpanda.core.model.PlaybackLocalProgress

/** 播放进度本地缓存宿主桥接 */
interface PlaybackProgressPlatformPort {
    fun saveLocalProgress(fid: String, progressMs: Long, durationMs: Long)
    fun getLocalProgress(fid: String): PlaybackLocalProgress?
}
