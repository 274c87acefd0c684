/*
 * Implements the data-layer preferences gateway by forwarding every property and method straight
 * to UserPreferencesPlatformPort. The properties keep no backing field: each get reads from the
 * port again and each set writes through immediately. So the values seen here are only as current
 * as the port.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import com.soltetec.diskpanda.core.data.settings.source.UserPreferencesLocalGateway
import com.soltetec.diskpanda.feature.settings.api.bridge.UserPreferencesPlatformPort
import javax.inject.Inject

class UserPreferencesLocalGatewayImpl @Inject constructor(
    private val userPreferencesPlatformPort: UserPreferencesPlatformPort
) : UserPreferencesLocalGateway {
    override var appLanguage: String
        get() = userPreferencesPlatformPort.getAppLanguage()
        set(value) {
            userPreferencesPlatformPort.setAppLanguage(value)
        }

    /**
     * Returns the built-in defaults, which are separate from what the user has saved.
     */
    override fun getDefaultDownloadAudioLanguageEntries(): List<String> =
        userPreferencesPlatformPort.getDefaultDownloadAudioLanguageEntries()

    override var deviceLang: String
        get() = userPreferencesPlatformPort.getDeviceLang()
        set(value) {
            userPreferencesPlatformPort.setDeviceLang(value)
        }

    override var mediaLanguage: String
        get() = userPreferencesPlatformPort.getMediaLanguage()
        set(value) {
            userPreferencesPlatformPort.setMediaLanguage(value)
        }

    override fun notifyDownloadAudioLanguageChanged() {
        userPreferencesPlatformPort.notifyDownloadAudioLanguageChanged()
    }

    /**
     * Null means nothing was saved yet, while an empty list means the saved data did not parse.
     * The distinction passes through unchanged.
     */
    override fun getSavedDownloadAudioLanguageEntries(): List<String>? =
        userPreferencesPlatformPort.getSavedDownloadAudioLanguageEntries()

    override fun getSortMode(): String = userPreferencesPlatformPort.getSortMode()

    override fun saveDownloadAudioLanguageEntries(entries: List<String>) {
        userPreferencesPlatformPort.saveDownloadAudioLanguageEntries(entries)
    }

    override fun saveSortMode(mode: String) {
        userPreferencesPlatformPort.saveSortMode(mode)
    }
}
