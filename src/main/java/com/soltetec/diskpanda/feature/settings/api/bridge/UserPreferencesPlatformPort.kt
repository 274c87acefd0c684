package com.soltetec.diskpanda.feature.settings.api.bridge

/**
 * Platform access to user preferences; each value is read and written directly through its get/set pair.
 */
interface UserPreferencesPlatformPort {
    fun getSavedDownloadAudioLanguageEntries(): List<String>?
    fun getDefaultDownloadAudioLanguageEntries(): List<String>
    fun getAppLanguage(): String
    fun setAppLanguage(value: String)
    fun getMediaLanguage(): String
    fun setMediaLanguage(value: String)
    fun getDeviceLang(): String
    fun setDeviceLang(value: String)
    fun getSortMode(): String

    fun saveDownloadAudioLanguageEntries(entries: List<String>)
    fun saveSortMode(mode: String)
    fun notifyDownloadAudioLanguageChanged()
}
