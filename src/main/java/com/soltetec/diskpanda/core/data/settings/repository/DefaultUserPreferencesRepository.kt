/*
 * Combines language, download-audio language and sort-mode settings from
 * AppSettingPreferencesDataSource with the device language kept by UserPreferencesLocalGateway.
 * The audio language list is saved as a JSON array using the injected Gson, and every save is
 * followed by a change notification to the gateway.
 */
package com.soltetec.diskpanda.core.data.settings.repository

import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.settings.source.UserPreferencesLocalGateway
import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageRuntimePort
import com.soltetec.diskpanda.utils.fromJsonArray
import javax.inject.Inject

internal class DefaultUserPreferencesRepository @Inject constructor(
    private val userPreferencesLocalGateway: UserPreferencesLocalGateway,
    private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource,
    private val languageRuntimePort: LanguageRuntimePort,
    private val gson: Gson,
) : UserPreferencesRepository {
    override var appLanguage: String get() = appSettingPreferencesDataSource.getAppLanguage()

    set(value) {
        appSettingPreferencesDataSource.setAppLanguage(value)
    }

    override var mediaLanguage: String get() = appSettingPreferencesDataSource.getMediaLanguage()

    set(value) {
        appSettingPreferencesDataSource.setMediaLanguage(value)
    }

    /**
     * Parses the stored JSON array of language entries.
     */
    override fun getDownloadAudioLanguageEntries(): List<String> {
        val json = appSettingPreferencesDataSource.getDownloadAudioLanguageJson()
        // Nothing saved yet: the defaults come from the language runtime port, not from storage.
        if (json.isEmpty()) {
            return languageRuntimePort.defaultDownloadAudioLanguageEntries()
        }
        // Stored JSON that fails to parse gives an empty list rather than the defaults, so "" and
        // broken JSON lead to different results.
        val list = gson.fromJsonArray(json, String::class.java).getOrNull()
        return list ?: arrayListOf()
    }

    override fun saveDownloadAudioLanguageEntries(entries: List<String>) {
        // The write comes before the notification, so anything reacting to it reads the new list.
        appSettingPreferencesDataSource.setDownloadAudioLanguageJson(gson.toJson(entries))
        userPreferencesLocalGateway.notifyDownloadAudioLanguageChanged()
    }

    /**
     * Unlike the other properties, the device language lives in the local gateway rather than in
     * AppSettingPreferencesDataSource.
     */
    override var deviceLang: String get() = userPreferencesLocalGateway.deviceLang

    set(value) {
        userPreferencesLocalGateway.deviceLang = value
    }

    override val sortMode: String get() = appSettingPreferencesDataSource.getFileSortMode()

    override fun saveSortMode(mode: String) {
        appSettingPreferencesDataSource.setFileSortMode(mode)
    }
}
