/*
 * Adapts the playback settings port onto PlaybackPreferencesRepository, one repository call or
 * property per method, with no caching or checks.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.core.data.settings.repository.PlaybackPreferencesRepository
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLegacySettingPort
import javax.inject.Inject

class PlaybackLegacySettingPortImpl @Inject constructor(
    private val playbackPreferencesRepository: PlaybackPreferencesRepository,
) : PlaybackLegacySettingPort {
    /**
     * Read through a function call, while lastSelectQuality below is a repository property. Either
     * may return null.
     */
    override fun autoQualityPref(): String? = playbackPreferencesRepository.autoQuality()

    /**
     * Removes the stored value rather than writing an empty one.
     */
    override fun clearAutoQuality() {
        playbackPreferencesRepository.clearAutoQuality()
    }

    override fun lastSelectQuality(): String? = playbackPreferencesRepository.lastSelectQuality

    override fun setAutoQuality(quality: String) {
        playbackPreferencesRepository.setAutoQuality(quality)
    }

    override fun setLastSelectQuality(quality: String) {
        playbackPreferencesRepository.lastSelectQuality = quality
    }
}
