/*
 * Stores app settings as typed key-value pairs in the preferences DataStore held by the injected
 * DeviceDataStoreManager, and exposes them through plain, non-suspending getters and setters.
 * Every public accessor forwards to one of three private readers or three private writers, each
 * wrapped in DataStoreBlocking.read or write. Readers take one snapshot of the data flow and
 * return a caller-supplied default when the key is absent. String readers also treat a stored
 * empty string as absent, and the string writer removes the key when given an empty string, so
 * clearing a string setting and never setting it read the same way.
 */
package com.soltetec.diskpanda.core.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * 应用设置数据源
 */
class AppSettingPreferencesDataSource @Inject constructor(
    private val deviceDataStoreManager: DeviceDataStoreManager
) {
    /**
     * The string passed to each preferences key factory is the identifier actually persisted, so
     * renaming it orphans values already stored under the old name while renaming the Kotlin field
     * does not.
     */
    private val appLanguageKey: Preferences.Key<String> = stringPreferencesKey("language")
    private val mediaLanguageKey = stringPreferencesKey("media_language")
    private val fileSortModeKey = stringPreferencesKey("file_sort_mode")
    private val downloadQualityRuleKey = stringPreferencesKey("download_quality_rule")
    private val showDownloadRuleHintKey = booleanPreferencesKey("show_download_rule_hint")
    private val downloadAudioLanguageKey = stringPreferencesKey("download_audio_language")
    private val nightModeKey = booleanPreferencesKey("night_mode")
    private val themeModeKey = stringPreferencesKey("theme_mode")
    /**
     * Persisted as "file_mode", not as "file_preview_mode", so that name must stay for existing
     * values to keep loading.
     */
    private val filePreviewModeKey = stringPreferencesKey("file_mode")
    private val recentPreviewModeKey = stringPreferencesKey("recent_preview_mode")

    // 媒体库过滤条件
    private val movieFilterKey = stringPreferencesKey("movie_filter")
    private val tvShowsFilterKey = stringPreferencesKey("tv_shows_filter")
    private val booksFilterKey = stringPreferencesKey("books_filter")

    // 通知权限
    private val deniedNotificationPermissionKey = booleanPreferencesKey("DENIED_NOTIFICATION_PERMISSION")

    // 文件授权 URI
    private val grantDownloadUriKey = stringPreferencesKey("grant_download_uri")
    private val lastPlayMusicFilesKey = stringPreferencesKey("last_play_music_files")

    /**
     * An Int key; reading it with a String key of the same name would not match this entry.
     */
    private val lastAppVersionCodeKey = intPreferencesKey("last_app_version_code")
    private val articleReviewSortKey = stringPreferencesKey("article_review_sort")
    private val lastSelectQualityKey = stringPreferencesKey("last_select_quality")
    private val autoQualityKey = stringPreferencesKey("auto_quality")

    // 文章字号
    private val channelArticleFontSizeKey = intPreferencesKey("channel_article_font_size")

    private val articleTtsSpeedKey = intPreferencesKey("article_tts_speed")
    private val articleTtsTypeKey = intPreferencesKey("article_tts_type")
    private val articleTtsVoiceKey = stringPreferencesKey("article_tts_voice")
    private val articleTtsEngineKey = stringPreferencesKey("article_tts_engine")

    // 翻译语言代码
    private val commentTranslateLangKey = stringPreferencesKey("comment_translate_lang")

    // 部署渠道
    private val deploymentChannelKey = stringPreferencesKey("channel")

    // 是否显示应用名称变更的提示
    private val showAppNameChangedKey = booleanPreferencesKey("show_app_name_changed")

    /**
     * Defaults and known mode values used by the getters below; setters do not check values
     * against these, so any string can be stored.
     */
    companion object {

        const val SORT_MODE_INDEPENDENT = "Independent"
        const val SORT_MODE_GLOBAL = "Global"

        const val FILE_PREVIEW_MODE_LIST = "file_preview_mode_list"

        const val RECENT_MODE_GROUP = "recent_mode_group"
        const val RECENT_MODE_THUMB = "recent_mode_thumb"

        const val THEME_MODE_AUTOMATIC = "Automatic"
        const val THEME_MODE_DARK = "Dark"
        const val THEME_MODE_LIGHT = "Light"

        const val DEFAULT_ARTICLE_REVIEW_SORT = "update_time_desc"
        const val DEFAULT_ARTICLE_TTS_SPEED = 50
        const val DEFAULT_ARTICLE_TTS_TYPE = 6
        // Kept as one comma-separated string; this class neither splits nor validates it, and the
        // default is used only when no non-empty rule is stored.
        const val DEFAULT_DOWNLOAD_QUALITY_RULE = "1080P,720P,360P,4K,8K,ORG"
        const val DEFAULT_CHANNEL_ARTICLE_FONT_SIZE = 100
    }

    /**
     * Maps each preferences snapshot to the value or the default, and first() takes only the
     * current snapshot, so later changes are not observed by the caller.
     */
    private fun getBoolean(key: Preferences.Key<Boolean>, default: Boolean) : Boolean {
        return DataStoreBlocking.read {
            deviceDataStoreManager.dataStore.data.map { preferences -> preferences[key] ?: default }.first()
        }
    }

    private fun getInt(key: Preferences.Key<Int>, default: Int): Int {
        return DataStoreBlocking.read {
            deviceDataStoreManager.dataStore.data.map { preferences -> preferences[key] ?: default }.first()
        }
    }

    /**
     * Besides a missing key, an empty stored value also yields the default: with themeModeKey
     * holding "", getThemeMode() returns "Automatic" rather than "".
     */
    private fun getString(key: Preferences.Key<String>, default: String = ""): String {
        return DataStoreBlocking.read {
            deviceDataStoreManager.dataStore.data.map { preferences ->
                preferences[key]?.takeIf { it.isNotEmpty() } ?: default
            }.first()
        }
    }

    /**
     * edit applies the change as one read-modify-write transaction on the DataStore file, and
     * DataStoreBlocking.write lets this be called outside a coroutine.
     */
    private fun setBoolean(key: Preferences.Key<Boolean>, value: Boolean) {
        DataStoreBlocking.write {
            deviceDataStoreManager.dataStore.edit { prefs ->
                prefs[key] = value
            }
        }
    }

    private fun setInt(key: Preferences.Key<Int>, value: Int) {
        DataStoreBlocking.write {
            deviceDataStoreManager.dataStore.edit { prefs ->
                prefs[key] = value
            }
        }
    }

    /**
     * An empty value deletes the key instead of storing "", which keeps the empty-means-default
     * rule in getString consistent: setThemeMode("") followed by getThemeMode() gives "Automatic".
     */
    private fun setString(key: Preferences.Key<String>, value: String) {
        DataStoreBlocking.write {
            deviceDataStoreManager.dataStore.edit { prefs ->
                if (value.isEmpty()) {
                    prefs.remove(key)
                } else {
                    prefs[key] = value
                }
            }
        }
    }

    /**
     * Uses the empty default, so "" means no language has been chosen; callers must handle that
     * case themselves.
     */
    fun getAppLanguage(): String {
        return getString(appLanguageKey)
    }

    fun setAppLanguage(value: String) {
        setString(appLanguageKey, value)
    }

    fun getMediaLanguage(): String {
        return getString(mediaLanguageKey)
    }

    fun setMediaLanguage(value: String) {
        setString(mediaLanguageKey, value)
    }

    /**
     * The caller can override the fallback; with nothing stored, getFileSortMode() returns
     * "Independent" and getFileSortMode("Global") returns "Global".
     */
    fun getFileSortMode(default: String = SORT_MODE_INDEPENDENT): String {
        return getString(fileSortModeKey, default)
    }

    fun setFileSortMode(mode: String) {
        setString(fileSortModeKey, mode)
    }

    fun getDownloadQualityRule(default: String = DEFAULT_DOWNLOAD_QUALITY_RULE): String {
        return getString(downloadQualityRuleKey, default)
    }

    fun setDownloadQualityRule(rule: String) {
        setString(downloadQualityRuleKey, rule)
    }

    /**
     * Defaults to true, so the hint reads as shown until false has been written.
     */
    fun getShowDownloadRuleHint(default: Boolean = true): Boolean {
        return getBoolean(showDownloadRuleHintKey, default)
    }

    fun setShowDownloadRuleHint(show: Boolean) {
        setBoolean(showDownloadRuleHintKey, show)
    }

    /**
     * The JSON is stored and returned as raw text; parsing and malformed content are the caller's
     * concern.
     */
    fun getDownloadAudioLanguageJson(): String {
        return getString(downloadAudioLanguageKey)
    }

    fun setDownloadAudioLanguageJson(json: String) {
        setString(downloadAudioLanguageKey, json)
    }

    fun getNightMode(default: Boolean = false): Boolean {
        return getBoolean(nightModeKey, default)
    }

    fun setNightMode(nightMode: Boolean) {
        setBoolean(nightModeKey, nightMode)
    }

    fun getThemeMode(default: String = THEME_MODE_AUTOMATIC): String {
        return getString(themeModeKey, default)
    }

    fun setThemeMode(mode: String) {
        setString(themeModeKey, mode)
    }

    fun getFilePreviewMode(default: String = FILE_PREVIEW_MODE_LIST): String {
        return getString(filePreviewModeKey, default)
    }

    fun setFilePreviewMode(mode: String) {
        setString(filePreviewModeKey, mode)
    }

    fun getRecentPreviewMode(default: String = RECENT_MODE_GROUP): String {
        return getString(recentPreviewModeKey, default)
    }

    fun setRecentPreviewMode(mode: String) {
        setString(recentPreviewModeKey, mode)
    }

    /***********************媒体库相关************************/
    fun getMovieFilterJson(): String {
        // Returns "" when no filter is saved, because setMovieFilterJson("") removes the entry
        // rather than storing an empty string.
        return getString(movieFilterKey)
    }

    fun setMovieFilterJson(json: String) {
        setString(movieFilterKey, json)
    }

    fun getTvShowsFilterJson(): String {
        return getString(tvShowsFilterKey)
    }

    fun setTvShowsFilterJson(json: String) {
        setString(tvShowsFilterKey, json)
    }

    fun getBooksFilterJson(): String {
        return getString(booksFilterKey)
    }

    fun setBooksFilterJson(json: String) {
        setString(booksFilterKey, json)
    }

    /***********************通知权限************************/
    fun getDeniedNotificationPermission(default: Boolean = false): Boolean {
        // Defaults to false, so it reads as not denied until true is stored.
        return getBoolean(deniedNotificationPermissionKey, default)
    }

    fun setDeniedNotificationPermission(denied: Boolean) {
        setBoolean(deniedNotificationPermissionKey, denied)
    }

    /***********************文件权限************************/
    fun getGrantDownloadUri(): String {
        // Returns "" when no URI has been saved; the value is stored only as a string, not checked
        // or parsed here.
        return getString(grantDownloadUriKey)
    }

    fun setGrantDownloadUri(uri: String) {
        setString(grantDownloadUriKey, uri)
    }

    /***********************最后播放的音乐列表************************/
    fun getLastPlayMusicFilesJson(): String {
        // Same empty-means-absent rule as the other JSON settings: "" indicates no saved list.
        return getString(lastPlayMusicFilesKey)
    }

    fun setLastPlayMusicFilesJson(json: String) {
        setString(lastPlayMusicFilesKey, json)
    }

    /***********************最后运行的版本号************************/
    fun getLastAppVersionCode(default: Int = 0): Int {
        // Reads 0 until a version code is stored, unless the caller passes another default.
        return getInt(lastAppVersionCodeKey, default)
    }

    fun setLastAppVersionCode(code: Int) {
        setInt(lastAppVersionCodeKey, code)
    }

    fun getArticleReviewSort(default: String = DEFAULT_ARTICLE_REVIEW_SORT): String {
        return getString(articleReviewSortKey, default)
    }

    fun setArticleReviewSort(sort: String) {
        setString(articleReviewSortKey, sort)
    }

    fun getLastSelectQuality(): String {
        // No default parameter, so an unset value comes back as "".
        return getString(lastSelectQualityKey)
    }

    fun setLastSelectQuality(quality: String) {
        setString(lastSelectQualityKey, quality)
    }

    fun getAutoQuality(): String {
        return getString(autoQualityKey)
    }

    fun setAutoQuality(quality: String) {
        setString(autoQualityKey, quality)
    }

    /***********************文章字号************************/
    fun getChannelArticleFontSize(default: Int = DEFAULT_CHANNEL_ARTICLE_FONT_SIZE): Int {
        // With nothing stored this returns 100; any Int is accepted by the setter, and no range is
        // enforced here.
        return getInt(channelArticleFontSizeKey, default)
    }

    fun setChannelArticleFontSize(size: Int) {
        setInt(channelArticleFontSizeKey, size)
    }

    /**********************文章TTS相关**********************/
    fun getArticleTtsSpeed(default: Int = DEFAULT_ARTICLE_TTS_SPEED): Int {
        // Falls back to 50 when unset; the setter stores any Int without clamping.
        return getInt(articleTtsSpeedKey, default)
    }

    fun setArticleTtsSpeed(speed: Int) {
        setInt(articleTtsSpeedKey, speed)
    }

    /**
     * Falls back to 6 when unset.
     */
    fun getArticleTtsType(default: Int = DEFAULT_ARTICLE_TTS_TYPE): Int {
        return getInt(articleTtsTypeKey, default)
    }

    fun setArticleTtsType(type: Int) {
        setInt(articleTtsTypeKey, type)
    }

    fun getArticleTtsVoice(): String {
        return getString(articleTtsVoiceKey)
    }
    /**
     * Passing "" removes the stored voice, after which getArticleTtsVoice() returns "".
     */
    fun setArticleTtsVoice(voice: String) {
        setString(articleTtsVoiceKey, voice)
    }

    fun getArticleTtsEngine(): String {
        return getString(articleTtsEngineKey)
    }

    fun setArticleTtsEngine(engine: String) {
        setString(articleTtsEngineKey, engine)
    }

    /***********************翻译语言代码*********************/
    fun getCommentTranslateLang(): String {
        return getString(commentTranslateLangKey)
    }

    fun setCommentTranslateLang(lang: String) {
        setString(commentTranslateLangKey, lang)
    }

    /***********************部署渠道*********************/
    fun getDeploymentChannel(): String {
        // Persisted under the generic name "channel", which is separate from the channel article
        // font size key.
        return getString(deploymentChannelKey)
    }

    fun setDeploymentChannel(channel: String) {
        setString(deploymentChannelKey, channel)
    }

    /********************是否显示应用名称变更的提示********************/
    fun getShowAppNameChanged(default: Boolean = true): Boolean {
        // Defaults to true, so the notice reads as pending until false has been written.
        return getBoolean(showAppNameChangedKey, default)
    }

    fun setShowAppNameChanged(show: Boolean) {
        setBoolean(showAppNameChangedKey, show)
    }
}
