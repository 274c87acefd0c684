package com.soltetec.diskpanda.feature.settings.api.bridge

/**
 * Platform access to user preferences; the var properties are read and written directly.
 */
interface UserPreferencesPlatformPort {
    val savedDownloadAudioLanguageEntries: List<String>
    val defaultDownloadAudioLanguageEntries: List<String>
    var appLanguage: String
    var mediaLanguage: String
    var deviceLang: String
    val sortMode: String

    fun saveDownloadAudioLanguageEntries(entries: List<String>)
    fun saveSortMode(mode: String)
    fun notifyDownloadAudioLanguageChanged()
}
