/*
 * Backs user preferences with several sources. Persisted values come from
 * AppSettingPreferencesDataSource, the device language tag from DeviceLocaleTagProvider, default
 * audio entries from LanguageRuntimePort, and change notices go to the global
 * DownloadSettingsRefreshState. Download audio languages are stored as one JSON string array:
 * saving serializes the list with the shared Gson instance, and reading parses it back.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import com.soltetec.diskpanda.core.common.DownloadSettingsRefreshState
import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageRuntimePort
import com.soltetec.diskpanda.feature.settings.api.bridge.UserPreferencesPlatformPort
import com.soltetec.diskpanda.utils.fromJsonArray
import javax.inject.Inject

class UserPreferencesPlatformPortImpl @Inject constructor(
    private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource,
    private val languageRuntimePort: LanguageRuntimePort,
    private val deviceLocaleTagProvider: DeviceLocaleTagProvider
) : UserPreferencesPlatformPort {
    override fun getAppLanguage(): String = appSettingPreferencesDataSource.getAppLanguage()

    override fun getDefaultDownloadAudioLanguageEntries(): List<String> =
        languageRuntimePort.defaultDownloadAudioLanguageEntries()

    override fun getDeviceLang(): String = deviceLocaleTagProvider.deviceLanguageTag

    override fun getMediaLanguage(): String = appSettingPreferencesDataSource.getMediaLanguage()

    /**
     * Saving entries does not notify by itself, so callers that change the audio languages must
     * also call this.
     */
    override fun notifyDownloadAudioLanguageChanged() {
        DownloadSettingsRefreshState.notifyAudioLanguageChanged()
    }

    override fun getSavedDownloadAudioLanguageEntries(): List<String>? {
        val raw = appSettingPreferencesDataSource.getDownloadAudioLanguageJson()
        // An empty stored string means the entries were never saved. Returning null lets the
        // caller tell that apart from a saved list.
        if (raw.isEmpty()) return null
        // Invalid JSON or a JSON null falls back to an empty list instead of null, so callers do
        // not re-apply defaults.
        return FebBoxGsonHolder.instance.fromJsonArray(raw, String::class.java).getOrNull()
            ?: ArrayList()
    }

    override fun getSortMode(): String = appSettingPreferencesDataSource.getFileSortMode()

    override fun saveDownloadAudioLanguageEntries(entries: List<String>) {
        // For example, ["en","fr"] is stored as the text ["en","fr"]. An empty list is stored as
        // [], which is not empty text, so a later read returns an empty list rather than null.
        val json = FebBoxGsonHolder.instance.toJson(entries)
        appSettingPreferencesDataSource.setDownloadAudioLanguageJson(json)
    }

    override fun saveSortMode(mode: String) {
        appSettingPreferencesDataSource.setFileSortMode(mode)
    }

    override fun setAppLanguage(value: String) {
        appSettingPreferencesDataSource.setAppLanguage(value)
    }

    override fun setDeviceLang(value: String) {
        // This overwrites the provider's tag directly and does not go through
        // appSettingPreferencesDataSource.
        deviceLocaleTagProvider.deviceLanguageTag = value
    }

    override fun setMediaLanguage(value: String) {
        appSettingPreferencesDataSource.setMediaLanguage(value)
    }
}
