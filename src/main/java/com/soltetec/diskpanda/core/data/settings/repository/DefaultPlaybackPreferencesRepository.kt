/*
 * Stores the playback quality choices in AppSettingPreferencesDataSource, using an empty string to
 * mean that no automatic quality is set.
 */
package com.soltetec.diskpanda.core.data.settings.repository

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource
import javax.inject.Inject

internal class DefaultPlaybackPreferencesRepository @Inject constructor(
    private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource,
) : PlaybackPreferencesRepository {
    override var lastSelectQuality: String get() = appSettingPreferencesDataSource.getLastSelectQuality()

    set(value) {
        appSettingPreferencesDataSource.setLastSelectQuality(value)
    }

    /**
     * ifEmpty turns the stored empty string into null; after clearAutoQuality writes "", this
     * returns null.
     */
    override fun autoQuality(): String? = appSettingPreferencesDataSource.getAutoQuality().ifEmpty { null }

    override fun setAutoQuality(quality: String) {
        appSettingPreferencesDataSource.setAutoQuality(quality)
    }

    override fun clearAutoQuality() {
        appSettingPreferencesDataSource.setAutoQuality("")
    }
}
