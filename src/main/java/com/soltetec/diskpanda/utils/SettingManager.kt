/*
 * Keeps the app's user settings in the key-value store reached through SPStaticUtils, as typed
 * getters and setters over string keys. Simple values are delegated properties built with boolSP,
 * intSP or stringSP, each bound to a key constant and a default. Other settings use paired
 * get/save methods, some with literal keys written inline. Filter objects are stored as JSON text
 * through fastjson, and the audio-language list through GSON. Each getter has its own fallback for
 * when nothing is stored, and the stored theme mode decides night mode.
 */
package com.soltetec.diskpanda.utils

import android.content.Context
import android.content.res.Configuration
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.fromJsonList
import com.soltetec.diskpanda.compose.ui.book.FilterBooksParams
import com.soltetec.diskpanda.compose.ui.main.home.FilterMediaParams
import com.soltetec.diskpanda.utils.kt.boolSP
import com.soltetec.diskpanda.utils.kt.intSP
import com.soltetec.diskpanda.utils.kt.stringSP
import com.soltetec.diskpanda.utils.tool.SPStaticUtils

object SettingManager {

    const val FILE_PREVIEW_MODE_LIST = "file_preview_mode_list"
    const val FILE_PREVIEW_MODE_NULL = "file_preview_mode_null"
    const val FILE_PREVIEW_MODE_THUMB = "file_preview_mode_thumb"
    const val FILE_PREVIEW_MODE_THUMB_NO_FILENAME = "file_preview_mode_thumb_no_filename"
    const val FILE_PREVIEW_MODE_STAGGERED_FILENAME = "file_preview_mode_staggered_filename"
    const val SORT_MODE_INDEPENDENT = "Independent"
    const val SORT_MODE_DEFAULT = "Global"
    const val RECENT_MODE_THUMB = "recent_mode_thumb"
    const val RECENT_MODE_GROUP = "recent_mode_group"
    const val MEDIA_LANGUAGE = "media_language"
    const val LANGUAGE = "language"
    const val LAST_SELECT_QUALITY = "last_select_quality"

    const val INTERNAL_CHANNEL = "internal_channel"
    const val INTERNATIONAL_CHANNEL = "international_channel"
    const val TEST_CHANNEL = "test_channel"

    const val MOVIE_FILTER = "movie_filter"
    const val TV_SHOWS_FILTER = "tv_shows_filter"


    const val SHOW_APP_NAME_CHANGED = "show_app_name_changed"
    const val GRANT_DOWNLOAD_URI = "grant_download_uri"
    const val LAST_PLAY_MUSIC_FILES = "last_play_music_files"

    private const val DENIED_NOTIFICATION_PERMISSION = "DENIED_NOTIFICATION_PERMISSION"

    const val LAST_APP_VERSION_CODE = "last_app_version_code"

    const val LAST_LONG_TAB = "last_long_tab"

    const val BOOKS_FILTER = "books_filter"

    const val ARTICLE_REVIEW_SORT = "article_review_sort"

    const val CHANNEL_ARTICLE_FONT_SIZE = "channel_article_font_size"

    const val ARTICLE_TTS_SPEED = "article_tts_speed"

    const val ARTICLE_TTS_TYPE = "article_tts_type"

    const val ARTICLE_TTS_VOICE = "article_tts_voice"

    const val ARTICLE_TTS_ENGINE = "article_tts_engine"

    const val COMMENT_TRANSLATE_LANG = "comment_translate_lang"

    const val SMART_LANG = "smart_lang"

    /**
     * Each delegate names its key and default value in its declaration, so changing a key constant
     * here orphans any value already stored under the old key.
     */
    var deniedNotificationPermission by boolSP(key = DENIED_NOTIFICATION_PERMISSION, false)

    var showAppNameChanged by boolSP(key = SHOW_APP_NAME_CHANGED, true)

    var grantDownloadUri by stringSP(key = GRANT_DOWNLOAD_URI, "")

    var lastPlayMusicFiles by stringSP(key = LAST_PLAY_MUSIC_FILES, "")

    var lastAppVersionCode by intSP(key = LAST_APP_VERSION_CODE, 0)

    var articleReviewSort by stringSP(key = ARTICLE_REVIEW_SORT, "update_time_desc")

    /** Whether returned content is converted to simplified (true) or traditional Chinese. */
    var isSmartLang by boolSP(key = SMART_LANG, false)

    var mediaLanguage by stringSP(key = MEDIA_LANGUAGE, "")

    var appLanguage by stringSP(key = LANGUAGE, "")

    var lastSelectQuality by stringSP(key = LAST_SELECT_QUALITY, "")

    var lastLongTab by boolSP(key = LAST_LONG_TAB, false)

    var articleFontSize by intSP(key = CHANNEL_ARTICLE_FONT_SIZE, 100)

    var articleTtsSpeed by intSP(key = ARTICLE_TTS_SPEED, 50)

    var articleTtsType by intSP(key = ARTICLE_TTS_TYPE, 6)

    var articleTtsVoice by stringSP(key = ARTICLE_TTS_VOICE, "")

    var articleTtsEngine by stringSP(key = ARTICLE_TTS_ENGINE, "")

    var commentTranslateLang by stringSP(key = COMMENT_TRANSLATE_LANG, "")


    fun saveBooksFilter(filterBooksParams: FilterBooksParams) {
        SPStaticUtils.put(BOOKS_FILTER, JSON.toJSONString(filterBooksParams))
    }

    /**
     * A blank or missing entry yields a default that sorts by "add_time desc" with the other two
     * fields empty. Any other stored text is parsed back with fastjson, matching what
     * saveBooksFilter writes.
     */
    fun getBooksFilter(): FilterBooksParams {
        val data = SPStaticUtils.getString(BOOKS_FILTER)
        if (data.isNullOrBlank()) {
            return FilterBooksParams("add_time desc", "", "")
        } else {
            return JSON.parseObject(data, FilterBooksParams::class.java)
        }
    }

    /**
     * This flag lives under its own key, separate from "theme_mode". It is read only by
     * getNightMode, not by the parameterless isNightMode.
     */
    fun saveNightMode(nightMode: Boolean) {
        SPStaticUtils.put("night_mode", nightMode)
    }

    @JvmStatic
    fun saveThemeMode(mode: String) {
        SPStaticUtils.put("theme_mode", mode)
    }

    fun getNightMode(): Boolean {
        return SPStaticUtils.getBoolean("night_mode", false)
    }

    @JvmStatic
    fun isNightMode(context: Context?): Boolean {
        return (context != null &&
                (context.resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES)
    }

    /**
     * Resolves the stored theme mode. "Dark" gives true and "Light" gives false. "Automatic"
     * follows the system night setting through the application context, and any other stored
     * string gives false. With nothing saved, getThemeMode returns "Automatic", so the system
     * setting decides.
     */
    fun isNightMode(): Boolean {
        return when (getThemeMode()) {
            "Dark" -> {
                true
            }

            "Light" -> {
                false
            }

            "Automatic" -> {
                isNightMode(MyApplication.context)
            }

            else -> {
                false
            }
        }
    }

    fun getThemeMode(): String {
        return SPStaticUtils.getString("theme_mode", "Automatic")
    }

    fun showDownloadRule(): Boolean {
        return SPStaticUtils.getBoolean("show_download_rule", true)
    }

    /**
     * Returns an empty string until saveChannel has stored a value.
     */
    fun getChannel(): String {
        val channel = SPStaticUtils.getString("channel", "")
        return channel
    }

    fun saveChannel(channel: String) {
        SPStaticUtils.put("channel", channel)
    }

    fun getRecentMode(): String {
        val mode =
            SPStaticUtils.getString("recent_preview_mode", RECENT_MODE_GROUP)
        return mode
    }

    fun saveRecentMode(mode: String) {
        SPStaticUtils.put("recent_preview_mode", mode)
    }

    fun getSortMode(): String {
        val mode = SPStaticUtils.getString("file_sort_mode", SORT_MODE_INDEPENDENT)
        return mode
    }

    fun saveSortMode(mode: String) {
        SPStaticUtils.put("file_sort_mode", mode)
    }

    fun getFilePreviewMode(): String {
        val mode = SPStaticUtils.getString("file_mode", FILE_PREVIEW_MODE_LIST)
        return mode
    }

    fun saveFilePreviewMode(mode: String) {
        SPStaticUtils.put("file_mode", mode)
    }

    /**
     * The rule is a comma-separated list of quality names in priority order. The first entry is
     * the one getCurrDownloadRule uses.
     */
    fun getDownloadRule(): String {
        val mode =
            SPStaticUtils.getString("download_quality_rule", "1080P,720P,360P,4K,8K,ORG")
        return mode
    }

    /**
     * With the default rule this returns "1080P". If an empty string was saved, split yields a
     * single empty element, so the result is "" rather than an index error.
     */
    fun getCurrDownloadRule(): String {
        return this.getDownloadRule().split(",")[0]
    }

    fun saveDownloadRule(rule: String) {
        SPStaticUtils.put("download_quality_rule", rule)
    }

    /**
     * With nothing stored, this builds the list from resources: all usual_languages entries first,
     * in order, then each languages entry not already among them. For example, usual [a, b] and
     * languages [b, c, a, d] give [a, b, c, d]. A stored value is parsed as a JSON string list,
     * and a null parse result becomes an empty list.
     */
    fun getDownloadAudioLanguage(context: Context): List<String> {
        val data = SPStaticUtils.getString("download_audio_language", "")
        if (data.isNullOrEmpty()) {
            val array = context.resources.getStringArray(R.array.languages)
            val favoriteLanguages = context.resources.getStringArray(R.array.usual_languages)
            val otherLanguages = favoriteLanguages.toMutableList()
            otherLanguages += array.filter { !favoriteLanguages.contains(it) }
            return otherLanguages
        } else {
            val list: List<String>? =
                GSON.fromJsonList(data, String::class.java)
            return list ?: ArrayList()
        }
    }

    /**
     * This writes the JSON that getDownloadAudioLanguage parses. Once anything is saved, the
     * resource-based default list is no longer built.
     */
    fun saveDownloadAudioLanguage(languages: List<String>) {
        SPStaticUtils.put("download_audio_language", GSON.toJson(languages))
    }

    /**
     * The default movie filter sorts by "add_time asc" with five empty fields. The books default,
     * by contrast, sorts descending.
     */
    fun getMovieFilter(): FilterMediaParams {
        val data = SPStaticUtils.getString(MOVIE_FILTER)
        if (data.isNullOrBlank()) {
            return FilterMediaParams("add_time asc", "", "", "", "", "")
        } else {
            return JSON.parseObject(data, FilterMediaParams::class.java)
        }
    }

    fun saveMovieFilter(filterMediaParams: FilterMediaParams) {
        SPStaticUtils.put(
            MOVIE_FILTER,
            JSON.toJSONString(filterMediaParams)
        )
    }

    /**
     * TV shows use the same default and format as movies, but under their own key, so the two
     * filters are kept independently.
     */
    fun getTvShowsFilter(): FilterMediaParams {
        val data = SPStaticUtils.getString(TV_SHOWS_FILTER)
        if (data.isNullOrBlank()) {
            return FilterMediaParams("add_time asc", "", "", "", "", "")
        } else {
            return JSON.parseObject(data, FilterMediaParams::class.java)
        }
    }

    /**
     * Serialized with fastjson so that getTvShowsFilter can parse it back into FilterMediaParams.
     */
    fun saveTvShowsFilter(filterMediaParams: FilterMediaParams) {
        SPStaticUtils.put(
            TV_SHOWS_FILTER,
            JSON.toJSONString(filterMediaParams)
        )
    }

}
