/*
 * Declares the auto quality setting, whose read may return null, and the last selected quality.
 */
package com.soltetec.diskpanda.core.data.settings.repository

interface PlaybackPreferencesRepository {
    fun autoQuality(): String?
    fun setAutoQuality(quality: String)
    fun clearAutoQuality()
    var lastSelectQuality: String
}
