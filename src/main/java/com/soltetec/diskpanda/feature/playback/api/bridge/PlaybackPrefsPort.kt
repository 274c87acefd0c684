/*
 * Reads stored playback preferences, each returned as a plain string.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

/** 播放器偏好设置 */
interface PlaybackPrefsPort {
    fun autoQualityPref(): String
    fun lastSelectQuality(): String
    fun playbackGroupId(): String
}
