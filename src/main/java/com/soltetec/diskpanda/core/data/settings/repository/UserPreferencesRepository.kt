package com.soltetec.diskpanda.core.data.settings.repository

/**
 * App language and device language are kept apart so either may change alone.
 */
interface UserPreferencesRepository {
    // App Language saved in settings
    var appLanguage: String
    var mediaLanguage: String

    // Device language
    var deviceLang: String

    /** Ordered audio language entry names. */
    fun getDownloadAudioLanguageEntries(): List<String>
    /** Persists the audio language entries. */
    fun saveDownloadAudioLanguageEntries(entries: List<String>)

    val sortMode: String
    fun saveSortMode(mode: String)
}
