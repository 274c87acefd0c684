/*
 * Declares local storage for language settings, sort mode and audio language entries, keeping
 * built-in defaults apart from saved entries, which may be null.
 */
package com.soltetec.diskpanda.core.data.settings.source

interface UserPreferencesLocalGateway {
    fun getDefaultDownloadAudioLanguageEntries(): List<String>
    fun getSavedDownloadAudioLanguageEntries(): List<String>?
    var appLanguage: String
    var mediaLanguage: String
    var deviceLang: String
    fun getSortMode(): String
    fun saveDownloadAudioLanguageEntries(entries: List<String>)
    fun notifyDownloadAudioLanguageChanged()
    fun saveSortMode(mode: String)
}
