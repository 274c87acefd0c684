/*
 * Keeps player, subtitle and playback-behaviour settings in the preferences DataStore held by
 * DeviceDataStoreManager, and exposes them through plain non-suspending getters and setters. Each
 * public accessor pairs one typed key with a private helper. The helper either takes the first
 * emitted preferences snapshot or runs an edit, wrapped in DataStoreBlocking.read or
 * DataStoreBlocking.write. A missing key yields the caller's default, usually a companion
 * constant. Strings treat empty as absent in both directions, so writing "" and then reading
 * returns the default.
 */
package com.soltetec.diskpanda.core.datastore.preferences.player

import android.graphics.Color
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.soltetec.diskpanda.core.datastore.DataStoreBlocking
import com.soltetec.diskpanda.core.datastore.DeviceDataStoreManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Every value lives in the single DataStore of deviceDataStoreManager. The string given to each
 * key factory is the name the value is saved under, so renaming it leaves earlier saved values
 * unread under the new key.
 */
class PlayerPreferencesDataSource @Inject constructor(private val deviceDataStoreManager: DeviceDataStoreManager) {

    /**
     * Player Keys
     */
    private val scaleRatioKey = intPreferencesKey("scale_ratio")
    private val playerEngineKey = stringPreferencesKey("player_engine")

    /**
     * Subtitle Keys
     */
    private val subtitleSizeKey = intPreferencesKey("subtitle_size")
    private val subtitleBgColorKey = intPreferencesKey("subtitle_bg_color")
    private val subtitleColorKey = intPreferencesKey("subtitle_color")
    private val subtitleBgKey = booleanPreferencesKey("subtitle_bg")
    /**
     * Stored as a float with a read default of 0F. The value is passed through unchanged, with no
     * range check in this class.
     */
    private val subtitlePosKey = floatPreferencesKey("subtitle_pos")
    private val subtitleFontKey = stringPreferencesKey("subtitle_font")

    /**
     * Player Behavior Keys
     */
    private val alwaysLandscapeKey = booleanPreferencesKey("always_landscape")
    private val autoMiniPlayerOutsideAppKey = booleanPreferencesKey("auto_mini_player_outside_app")
    private val autoMiniPlayerInAppKey = booleanPreferencesKey("auto_mini_player_in_app")
    /**
     * Holds only the on/off flag. The speed itself sits under playSpeedKey, which is read by
     * getRememberPlaySpeed and written by setRememberPlaySpeedValue.
     */
    private val rememberPlaySpeedKey = booleanPreferencesKey("remember_play_speed")
    private val playSpeedKey = floatPreferencesKey("play_speed")
    private val longPressPlaySpeedKey = floatPreferencesKey("long_press_play_speed")

    /**
     * Holds a JSON string that is stored and returned as-is. It is never parsed here, so malformed
     * JSON is only caught by whoever reads it.
     */
    private val customSubtitleWebsiteKey = stringPreferencesKey("custom_subtitle_website")
    private val lastOpenSubtitleLanguageKey = stringPreferencesKey("last_open_subtitle_language")

    /**
     * Defaults
     */
    companion object {
        const val DEFAULT_SCALE_RATIO = 0
        const val DEFAULT_SUBTITLE_SIZE = 18
        // A val rather than a const because Color.parseColor runs at runtime. "#B3000000" gives
        // alpha 0xB3 (179 of 255, about 70% opaque) over black.
        val DEFAULT_SUBTITLE_BG_COLOR: Int = Color.parseColor("#B3000000")
        const val DEFAULT_LONG_PRESS_PLAY_SPEED = 2.0F
        // Because empty strings are removed on write, calling setPlayerEngine("") makes
        // getPlayerEngine() return "AUTO" again.
        const val DEFAULT_PLAYER_ENGINE = "AUTO"
    }

    // === Player Preferences ===

    fun getScaleRatio(default: Int = DEFAULT_SCALE_RATIO): Int =
        getInt(scaleRatioKey, default)

    fun setScaleRatio(type: Int) =
        setInt(scaleRatioKey, type)

    fun getPlayerEngine(default: String = DEFAULT_PLAYER_ENGINE): String =
        getString(playerEngineKey, default)

    fun setPlayerEngine(engine: String) =
        setString(playerEngineKey, engine)

    fun getLongPressPlaySpeed(default: Float = DEFAULT_LONG_PRESS_PLAY_SPEED): Float =
        getFloat(longPressPlaySpeedKey, default)

    fun setLongPressPlaySpeed(speed: Float) =
        setFloat(longPressPlaySpeedKey, speed)

    // Subtitle Preferences
    fun getSubtitleSize(default: Int = DEFAULT_SUBTITLE_SIZE): Int =
        getInt(subtitleSizeKey, default)

    fun setSubtitleSize(size: Int) =
        setInt(subtitleSizeKey, size)

    /**
     * The default is read when the call is made, so callers may pass another colour without
     * changing what is stored.
     */
    fun getSubtitleBgColor(default: Int = DEFAULT_SUBTITLE_BG_COLOR): Int =
        getInt(subtitleBgColorKey, default)

    fun setSubtitleBgColor(color: Int) =
        setInt(subtitleBgColorKey, color)

    fun getSubtitleColor(default: Int = Color.WHITE): Int =
        getInt(subtitleColorKey, default)

    fun setSubtitleColor(color: Int) =
        setInt(subtitleColorKey, color)

    fun getSubtitleBgStatus(default: Boolean = false): Boolean =
        getBoolean(subtitleBgKey, default)

    fun setSubtitleBgStatus(on: Boolean) =
        setBoolean(subtitleBgKey, on)

    fun getSubtitlePos(default: Float = 0F): Float =
        getFloat(subtitlePosKey, default)

    fun setSubtitlePos(pos: Float) =
        setFloat(subtitlePosKey, pos)

    /**
     * Takes no default, so an unset or empty font comes back as "" from getString's own default.
     */
    fun getSubtitleFont(): String =
        getString(subtitleFontKey)

    fun setSubtitleFont(font: String) =
        setString(subtitleFontKey, font)

    // Player Behavior Preferences
    fun isAlwaysLandscape(default: Boolean = false): Boolean =
        getBoolean(alwaysLandscapeKey, default)

    fun setAlwaysLandscape(always: Boolean) =
        setBoolean(alwaysLandscapeKey, always)

    fun isAutoMiniPlayerOutsideApp(default: Boolean = false): Boolean =
        getBoolean(autoMiniPlayerOutsideAppKey, default)

    fun setAutoMiniPlayerOutsideApp(enabled: Boolean) =
        setBoolean(autoMiniPlayerOutsideAppKey, enabled)

    fun isAutoMiniPlayerInApp(default: Boolean = false): Boolean =
        getBoolean(autoMiniPlayerInAppKey, default)

    fun setAutoMiniPlayerInApp(enabled: Boolean) =
        setBoolean(autoMiniPlayerInAppKey, enabled)

    fun isRememberPlaySpeed(default: Boolean = false): Boolean =
        getBoolean(rememberPlaySpeedKey, default)

    fun setRememberPlaySpeed(remember: Boolean) =
        setBoolean(rememberPlaySpeedKey, remember)

    /**
     * Returns the saved speed, not the remember flag. With nothing stored it gives 1F; after
     * setRememberPlaySpeedValue(1.5F) it gives 1.5F.
     */
    fun getRememberPlaySpeed(default: Float = 1F): Float =
        getFloat(playSpeedKey, default)

    fun setRememberPlaySpeedValue(speed: Float) =
        setFloat(playSpeedKey, speed)

    // Custom Subtitle Preferences
    fun getCustomSubtitleWebsiteJson(): String =
        getString(customSubtitleWebsiteKey)

    fun setCustomSubtitleWebsiteJson(json: String) =
        setString(customSubtitleWebsiteKey, json)

    /**
     * Both a missing key and a removed empty value give "", so callers cannot tell "never set"
     * from "cleared".
     */
    fun getLastOpenSubtitleLanguage(default: String = ""): String =
        getString(lastOpenSubtitleLanguageKey, default)

    fun setLastOpenSubtitleLanguage(language: String) =
        setString(lastOpenSubtitleLanguageKey, language)

    // === Helper Methods ===

    private fun getBoolean(key: Preferences.Key<Boolean>, default: Boolean): Boolean =
        DataStoreBlocking.read {
            // first() takes the current snapshot and stops collecting, so each call reads once and
            // later changes are not observed. For example, getScaleRatio() on a fresh store yields
            // 0.
            deviceDataStoreManager.dataStore.data
                .map { preferences -> preferences[key] ?: default }
                .first()
        }

    private fun setBoolean(key: Preferences.Key<Boolean>, value: Boolean) =
        DataStoreBlocking.write {
            // edit applies the change as one atomic DataStore transaction, so concurrent setters
            // on different keys do not overwrite each other's values.
            deviceDataStoreManager.dataStore.edit { preferences ->
                preferences[key] = value
            }
        }

    private fun getFloat(key: Preferences.Key<Float>, default: Float): Float =
        DataStoreBlocking.read {
            deviceDataStoreManager.dataStore.data
                .map { preferences -> preferences[key] ?: default }
                .first()
        }

    private fun setFloat(key: Preferences.Key<Float>, value: Float) =
        DataStoreBlocking.write {
            deviceDataStoreManager.dataStore.edit { preferences ->
                preferences[key] = value
            }
        }

    private fun getInt(key: Preferences.Key<Int>, default: Int): Int =
        DataStoreBlocking.read {
            deviceDataStoreManager.dataStore.data
                .map { preferences -> preferences[key] ?: default }
                .first()
        }

    /**
     * Colours pass through here as raw ARGB ints. DEFAULT_SUBTITLE_BG_COLOR has its top bit set by
     * alpha 0xB3, so it is stored as a negative Int.
     */
    private fun setInt(key: Preferences.Key<Int>, value: Int) =
        DataStoreBlocking.write {
            deviceDataStoreManager.dataStore.edit { preferences ->
                preferences[key] = value
            }
        }

    // An empty stored value counts as missing and yields the default
    private fun getString(key: Preferences.Key<String>, default: String = ""): String =
        DataStoreBlocking.read {
            // A stored "" turns null through takeIf and falls to default. Any non-empty text, even
            // whitespace, is returned unchanged.
            deviceDataStoreManager.dataStore.data
                .map { preferences -> preferences[key]?.takeIf { it.isNotEmpty() } ?: default }
                .first()
        }

    // Writing an empty value removes the key
    private fun setString(key: Preferences.Key<String>, value: String) =
        DataStoreBlocking.write {
            deviceDataStoreManager.dataStore.edit { preferences ->
                if (value.isEmpty()) {
                    // Because empty values are removed rather than saved, a string key is always
                    // either absent or non-empty in the store.
                    preferences.remove(key)
                } else {
                    preferences[key] = value
                }
            }
        }
}
