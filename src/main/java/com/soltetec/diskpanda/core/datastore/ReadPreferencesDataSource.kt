/*
 * Stores and loads reader settings (colors, spacing, font, day and night themes, page flipping,
 * screen options, TTS choices, download location) and per-book reading progress in the Preferences
 * DataStore held by DeviceDataStoreManager. Most public getters and setters forward to one of a
 * few private typed helpers. Those helpers wrap a DataStore read or edit in DataStoreBlocking.read
 * or DataStoreBlocking.write, so callers get plain values instead of flows or suspend calls. A
 * read takes the first snapshot of the data flow and falls back to a default when the key is
 * absent. Most keys are fixed fields; the rest are built per call from a book id or a TTS engine
 * type.
 */
package com.soltetec.diskpanda.core.datastore

import android.graphics.Color
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Holds no cached values: every getter reads the store again, so a value written through any
 * setter is seen by the next read.
 */
class ReadPreferencesDataSource @Inject constructor(
    private val deviceDataStoreManager: DeviceDataStoreManager
) {

    /**
     * The string passed to each key factory is the name under which the value is stored. Renaming
     * one makes existing saved values unreachable, because the new name finds nothing and the
     * default is returned.
     */
    private val s2tSettingKey = stringPreferencesKey("s2t_setting")

    private val ttsLangKey = stringPreferencesKey("tts_lang")

    private val customBgColorKey = intPreferencesKey("custom_bg_color")

    private val defaultSpaceKey = intPreferencesKey("default_space")

    private val notchAdapterKey = booleanPreferencesKey("notchAdapter")

    private val keepScreenOnKey = booleanPreferencesKey("keepScreenOn")

    private val flipStyleKey = intPreferencesKey("flipStyle")

    private val readColumnKey = intPreferencesKey("read_column")

    private val playStepKey = intPreferencesKey("play_step")

    private val chooseCustomColorKey = booleanPreferencesKey("choose_custom_color")

    private val customTitleColorKey = intPreferencesKey("custom_title_color")

    private val customTextColorKey = intPreferencesKey("custom_text_color")

    /**
     * Day and night themes are kept under separate keys, so switching modes keeps the last theme
     * chosen for each mode.
     */
    private val readThemeNightKey = intPreferencesKey("readTheme_night")
    private val readThemeDayKey = intPreferencesKey("readTheme_day")

    private val isNightKey = booleanPreferencesKey("isNight")

    private val fontSizeKey = intPreferencesKey("font_size")

    private val readFontKey = stringPreferencesKey("read_font")

    private val indentKey = intPreferencesKey("indent")

    private val lineSpaceKey = floatPreferencesKey("line_space")

    private val paraSpaceKey = floatPreferencesKey("para_space")

    private val verticalSpaceKey = floatPreferencesKey("vertical_space")

    private val horizonSpaceKey = floatPreferencesKey("horizon_space")

    private val traditionTextKey = booleanPreferencesKey("traditionText")

    private val isScreenLockedKey = booleanPreferencesKey("isScreenLocked")

    private val screenOriKey = booleanPreferencesKey("screenOri")

    private val ttsTypeKey = intPreferencesKey("tts_type")

    private val allAreaFlipKey = booleanPreferencesKey("all_area_flip")

    private val volumeFlipKey = booleanPreferencesKey("volumeFlip")

    private val internalStorageKey = booleanPreferencesKey("internal_storage")

    private val downloadDirKey = stringPreferencesKey("download_dir")

    /**
     * Progress keys are plain names built from the book id, so each book gets its own three
     * entries. For book id "42" these are "42-chapter", "42-startPos" and "42-endPos".
     */
    internal fun chapterKey(bookId: String) = "$bookId-chapter"

    internal fun startPosKey(bookId: String) = "$bookId-startPos"

    internal fun endPosKey(bookId: String) = "$bookId-endPos"

    /**
     * The `?: default` applies only when the key is missing from the snapshot. A stored value is
     * returned even if it equals some other meaning of "unset".
     */
    private fun getBoolean(key: Preferences.Key<Boolean>, default: Boolean): Boolean {
        return DataStoreBlocking.read {
            deviceDataStoreManager.dataStore.data.map {
                it[key] ?: default
            }.first()
        }
    }

    /**
     * `edit` applies the change as a single DataStore transaction; the lambda only sets this one
     * key and leaves all others untouched.
     */
    private fun setBoolean(key: Preferences.Key<Boolean>, value: Boolean) {
        DataStoreBlocking.write {
            deviceDataStoreManager.dataStore.edit {
                it[key] = value
            }
        }
    }

    private fun getInt(key: Preferences.Key<Int>, default: Int): Int {
        return DataStoreBlocking.read {
            deviceDataStoreManager.dataStore.data.map {
                it[key] ?: default
            }.first()
        }
    }

    private fun setInt(key: Preferences.Key<Int>, value: Int) {
        DataStoreBlocking.write {
            deviceDataStoreManager.dataStore.edit {
                it[key] = value
            }
        }
    }

    private fun getFloat(key: Preferences.Key<Float>, default: Float): Float {
        return DataStoreBlocking.read {
            deviceDataStoreManager.dataStore.data.map {
                it[key] ?: default
            }.first()
        }
    }

    private fun setFloat(key: Preferences.Key<Float>, value: Float) {
        DataStoreBlocking.write {
            deviceDataStoreManager.dataStore.edit {
                it[key] = value
            }
        }
    }

    /**
     * An absent key yields the default, which is the empty string unless the caller passes one.
     * Callers therefore cannot tell "never set" from "set to empty".
     */
    private fun getString(key: Preferences.Key<String>, default: String = ""): String {
        return DataStoreBlocking.read {
            deviceDataStoreManager.dataStore.data.map {
                it[key] ?: default
            }.first()
        }
    }

    /**
     * Unlike getString, this returns null when the key has never been written, so callers can tell
     * "unset" apart from any stored string.
     */
    private fun getNullableString(key: Preferences.Key<String>): String? {
        return DataStoreBlocking.read {
            deviceDataStoreManager.dataStore.data.map {
                it[key]
            }.first()
        }
    }

    private fun setString(key: Preferences.Key<String>, value: String) {
        DataStoreBlocking.write {
            deviceDataStoreManager.dataStore.edit {
                it[key] = value
            }
        }
    }

    /**
     * Each get/set pair uses the same key, so a getter's default is returned only until its
     * matching setter has run once.
     */
    fun getCustomBgColor(default: Int = DEFAULT_CUSTOM_BG_COLOR) = getInt(customBgColorKey, default)
    fun setCustomBgColor(color: Int) = setInt(customBgColorKey, color)

    fun getDefaultSpace(default: Int = DEFAULT_SPACE) = getInt(defaultSpaceKey, default)
    fun setDefaultSpace(space: Int) = setInt(defaultSpaceKey, space)

    fun isNotchAdapter(default: Boolean = false) = getBoolean(notchAdapterKey, default)
    fun setNotchAdapter(enable: Boolean) = setBoolean(notchAdapterKey, enable)

    fun isKeepScreenOn(default: Boolean = false) = getBoolean(keepScreenOnKey, default)
    fun setKeepScreenOn(enable: Boolean) = setBoolean(keepScreenOnKey, enable)

    fun getFlipStyle(default: Int = ReadPreferencesDataSource.DEFAULT_FLIP_STYLE) =
        getInt(flipStyleKey, default)

    fun setFlipStyle(style: Int) = setInt(flipStyleKey, style)

    fun getReadColumn(default: Int = ReadPreferencesDataSource.DEFAULT_READ_COLUMN) =
        getInt(readColumnKey, default)

    fun setReadColumn(column: Int) = setInt(readColumnKey, column)

    fun getPlayStep(default: Int = ReadPreferencesDataSource.DEFAULT_PLAY_STEP) = getInt(playStepKey, default)
    fun setPlayStep(step: Int) = setInt(playStepKey, step)

    fun isChooseCustomColor(default: Boolean = false) = getBoolean(chooseCustomColorKey, default)
    fun setChooseCustomColor(choose: Boolean) = setBoolean(chooseCustomColorKey, choose)

    /**
     * The title color falls back to the same default as the body text color, so both start out as
     * Color.BLACK.
     */
    fun getCustomTitleColor(default: Int = ReadPreferencesDataSource.DEFAULT_CUSTOM_TEXT_COLOR) =
        getInt(customTitleColorKey, default)

    fun setCustomTitleColor(color: Int) = setInt(customTitleColorKey, color)

    fun getCustomTextColor(default: Int = ReadPreferencesDataSource.DEFAULT_CUSTOM_TEXT_COLOR) =
        getInt(customTextColorKey, default)

    fun setCustomTextColor(color: Int) = setInt(customTextColorKey, color)

    /**
     * Picks the night or day key from the flag, so the same theme number can be stored
     * independently for each mode.
     */
    fun getReadTheme(isNight: Boolean, defaultTheme: Int): Int {
        return getInt(if (isNight) readThemeNightKey else readThemeDayKey, defaultTheme)
    }

    /**
     * Runs as two separate edits: the theme is written to the chosen mode's key first, then the
     * global night flag is set to match that mode.
     */
    fun saveReadTheme(theme: Int, isNight: Boolean) {
        setInt(if (isNight) readThemeNightKey else readThemeDayKey, theme)
        setNightMode(isNight)
    }

    fun isNightMode(default: Boolean = false) = getBoolean(isNightKey, default)
    fun setNightMode(isNight: Boolean) = setBoolean(isNightKey, isNight)

    fun getFontSize(default: Int): Int {
        return getInt(fontSizeKey, default)
    }

    fun setFontSize(fontSize: Int) {
        setInt(fontSizeKey, fontSize)
    }

    fun getReadFont(default: String = DEFAULT_READ_FONT): String {
        return getString(readFontKey, default)
    }

    fun setReadFont(font: String) {
        setString(readFontKey, font)
    }

    fun getIndent(defaultIndent: Int) = getInt(indentKey, defaultIndent)
    fun setIndent(indent: Int) = setInt(indentKey, indent)

    fun getLineSpace(defaultSpace: Float) = getFloat(lineSpaceKey, defaultSpace)
    fun setLineSpace(lineSpace: Float) = setFloat(lineSpaceKey, lineSpace)

    fun getParaSpace(defaultSpace: Float) = getFloat(paraSpaceKey, defaultSpace)
    fun setParaSpace(paraSpace: Float) = setFloat(paraSpaceKey, paraSpace)

    fun getVerticalSpace(defaultSpace: Float) = getFloat(verticalSpaceKey, defaultSpace)
    fun setVerticalSpace(verticalSpace: Float) = setFloat(verticalSpaceKey, verticalSpace)

    fun getHorizonSpace(defaultSpace: Float) = getFloat(horizonSpaceKey, defaultSpace)
    fun setHorizonSpace(horizonSpace: Float) = setFloat(horizonSpaceKey, horizonSpace)

    fun isTraditionText(default: Boolean = false) = getBoolean(traditionTextKey, default)
    fun setTraditionText(enable: Boolean) = setBoolean(traditionTextKey, enable)

    fun setScreenLocked(locked: Boolean) = setBoolean(isScreenLockedKey, locked)
    /**
     * The parameter here is the fallback returned when nothing has been stored, not a value to
     * write.
     */
    fun isScreenLocked(locked: Boolean = false) = getBoolean(isScreenLockedKey, locked)

    fun isScreenOriLocked(default: Boolean = false) = getBoolean(screenOriKey, default)
    fun setScreenOriLocked(isLand: Boolean) = setBoolean(screenOriKey, isLand)

    /**
     * Falls back to engine type 6 when nothing has been saved. That type then selects the prefix
     * used by the per-engine voicer and speed keys below.
     */
    fun getTtsType(default: Int = 6) = getInt(
        ttsTypeKey,
        default
    )
    fun setTtsType(ttsType: Int) = setInt(ttsTypeKey, ttsType)

    fun isAllAreaFlipEnabled(defaultFlip: Boolean = false) = getBoolean(allAreaFlipKey, defaultFlip)
    fun setAllAreaFlip(allAreaFlip: Boolean) = setBoolean(allAreaFlipKey, allAreaFlip)

    fun setVolumeFlipEnable(enable: Boolean) = setBoolean(volumeFlipKey, enable)
    fun isVolumeFlipEnable(default: Boolean = false) = getBoolean(volumeFlipKey, default)

    fun setInternalStorageSelected(internalStorage: Boolean) = setBoolean(internalStorageKey, internalStorage)
    /**
     * Unlike the other flags, this defaults to true, so internal storage counts as selected until
     * a false value is saved.
     */
    fun isInternalStorageSelected(selected: Boolean = true) = getBoolean(internalStorageKey, selected)

    fun setCustomDownloadDir(path: String) = setString(downloadDirKey, path)
    /**
     * Returns the empty string when no custom directory has been saved.
     */
    fun getCustomDownloadDir() = getString(downloadDirKey)

    fun setS2tSetting(setting: String) = setString(s2tSettingKey, setting)
    fun getS2tSetting(default: String = TEXT_DEFAULT) = getString(s2tSettingKey, default)

    fun setOnlineTtsCountryLang(lang: String) = setString(ttsLangKey, lang)
    /**
     * Returns null until a language has been saved.
     */
    fun getOnlineTtsCountryLang() = getNullableString(ttsLangKey)

    /**
     * Reads all three entries from one snapshot and returns them in the order chapter, start
     * position, end position. An unknown book yields [DEFAULT_CHAPTER, 0, 0], that is [1, 0, 0].
     * Keys are rebuilt on each call; they match the stored entries because they are created from
     * the same names.
     */
    fun getReadProgress(bookId: String): IntArray =
        DataStoreBlocking.read {
            deviceDataStoreManager.dataStore.data.map {
                intArrayOf(
                    it[intPreferencesKey(chapterKey(bookId))] ?: DEFAULT_CHAPTER,
                    it[intPreferencesKey(startPosKey(bookId))] ?: 0,
                    it[intPreferencesKey(endPosKey(bookId))] ?: 0
                )
            }.first()
        }

    /**
     * All three values are written inside one edit, so a later getReadProgress snapshot sees the
     * chapter and both positions from the same save, never a mix of two saves.
     */
    fun saveReadProgress(bookId: String, currentChapter: Int, startPos: Int, endPos: Int) {
        DataStoreBlocking.write {
            deviceDataStoreManager.dataStore.edit {
                it[intPreferencesKey(chapterKey(bookId))] = currentChapter
                it[intPreferencesKey(startPosKey(bookId))] = startPos
                it[intPreferencesKey(endPosKey(bookId))] = endPos
            }
        }
    }

    /**
     * The key is the engine's prefix followed by "tts_voicer", so each engine type whose prefix
     * differs keeps its own voicer. When nothing is stored, the engine's own default voicer is
     * returned instead of an empty string.
     */
    fun getTtsReadVoicer(ttsType: Int): String {
        return getString(
            stringPreferencesKey(
                ReadTtsEngineKeyPrefix.prefix(ttsType) + "tts_voicer"
            ),
            ReadTtsEngineKeyPrefix.defaultVoicer(ttsType)
        )
    }

    fun saveTtsReadVoicer(ttsType: Int, voicer: String) = setString(
        stringPreferencesKey(
            ReadTtsEngineKeyPrefix.prefix(ttsType) + "tts_voicer"
        ),
        voicer
    )

    /**
     * Uses the same per-engine prefix scheme with "tts_speed". The fallback of 50 matches
     * DEFAULT_TTS_SPEED.
     */
    fun getTtsReadSpeed(ttsType: Int, default: Int = 50): Int =
        getInt(
            intPreferencesKey(
                ReadTtsEngineKeyPrefix.prefix(ttsType) + "tts_speed"
            ),
            default
        )

    fun saveTtsReadSpeed(ttsType: Int, speed: Int) = setInt(
        intPreferencesKey(
            ReadTtsEngineKeyPrefix.prefix(ttsType) + "tts_speed"
        ),
        speed
    )

    /**
     * Defaults used by the getters above when a key is absent; changing one changes what users see
     * before they first save that setting.
     */
    companion object {
        const val DEFAULT_CUSTOM_BG_COLOR = -1
        const val DEFAULT_SPACE = 1
        const val DEFAULT_FLIP_STYLE = 2
        const val DEFAULT_READ_COLUMN = 2
        const val DEFAULT_PLAY_STEP = 5
        const val DEFAULT_CUSTOM_TEXT_COLOR = Color.BLACK
        // Name of the font reported when no font has been saved.
        const val DEFAULT_READ_FONT = "系统"
        const val DEFAULT_CHAPTER = 1

        const val DEFAULT_TTS_SPEED = 50

        // TEXT_DEFAULT is the value getS2tSetting returns when no setting has been stored.
        const val TEXT_DEFAULT = "text_default"
        const val TEXT_T2S = "text_t2s"
        const val TEXT_S2T = "text_s2t"
    }
}
