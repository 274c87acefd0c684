/*
 * Declares reads and writes for two quality strings, auto and last selected, and either read may
 * return null.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface PlaybackLegacySettingPort {
    fun autoQualityPref(): String?
    fun setAutoQuality(quality: String)
    fun clearAutoQuality()
    fun lastSelectQuality(): String?
    fun setLastSelectQuality(quality: String)
}
