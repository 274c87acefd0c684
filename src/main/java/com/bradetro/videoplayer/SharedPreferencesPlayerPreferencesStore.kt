/*
 * Implements PlayerPreferencesStore by mapping each getter and setter pair onto one fixed key in
 * the player_preferences file. Reads hand the caller's default straight to SharedPreferences, and
 * writes go through apply(), which updates the in-memory values at once and saves to disk in the
 * background. Each key is read and written with a single value type; reading it through a getter
 * of another type would throw ClassCastException, so a key name must not be reused across types.
 */
package com.bradetro.videoplayer

import android.content.Context
import android.content.SharedPreferences

/**
 * Store for hosts that supply no store of their own: every setting is kept in one private
 * SharedPreferences file, and each read returns the caller's default until a value is written.
 */
internal class SharedPreferencesPlayerPreferencesStore(context: Context) : PlayerPreferencesStore {

    /**
     * Opened once per store instance; MODE_PRIVATE keeps the file readable only by this app.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("player_preferences", Context.MODE_PRIVATE)

    override fun isAutoMiniPlayerInApp(defaultValue: Boolean): Boolean = prefs.getBoolean("auto_mini_player_in_app", defaultValue)
    override fun setAutoMiniPlayerInApp(enabled: Boolean) = prefs.edit().putBoolean("auto_mini_player_in_app", enabled).apply()
    override fun isAutoMiniPlayerOutsideApp(defaultValue: Boolean): Boolean = prefs.getBoolean("auto_mini_player_outside_app", defaultValue)
    override fun setAutoMiniPlayerOutsideApp(enabled: Boolean) = prefs.edit().putBoolean("auto_mini_player_outside_app", enabled).apply()
    override fun getScaleRatio(defaultValue: Int): Int = prefs.getInt("scale_ratio", defaultValue)
    override fun setScaleRatio(type: Int) = prefs.edit().putInt("scale_ratio", type).apply()
    override fun isAlwaysLandscape(defaultValue: Boolean): Boolean = prefs.getBoolean("always_landscape", defaultValue)
    override fun setAlwaysLandscape(always: Boolean) = prefs.edit().putBoolean("always_landscape", always).apply()
    override fun getSubtitleColor(defaultValue: Int): Int = prefs.getInt("subtitle_color", defaultValue)
    override fun setSubtitleColor(color: Int) = prefs.edit().putInt("subtitle_color", color).apply()
    override fun getSubtitleSize(defaultValue: Int): Int = prefs.getInt("subtitle_size", defaultValue)
    override fun setSubtitleSize(size: Int) = prefs.edit().putInt("subtitle_size", size).apply()
    override fun getSubtitlePos(defaultValue: Float): Float = prefs.getFloat("subtitle_pos", defaultValue)
    override fun setSubtitlePos(pos: Float) = prefs.edit().putFloat("subtitle_pos", pos).apply()
    override fun getSubtitleBgColor(defaultValue: Int): Int = prefs.getInt("subtitle_bg_color", defaultValue)
    override fun setSubtitleBgColor(color: Int) = prefs.edit().putInt("subtitle_bg_color", color).apply()
    /**
     * subtitle_bg holds the on/off flag and is a separate key from subtitle_bg_color, which holds
     * the int color.
     */
    override fun getSubtitleBgStatus(defaultValue: Boolean): Boolean = prefs.getBoolean("subtitle_bg", defaultValue)
    override fun setSubtitleBgStatus(on: Boolean) = prefs.edit().putBoolean("subtitle_bg", on).apply()
    /**
     * The flag and the speed live under different keys, remember_play_speed and play_speed, so
     * turning the flag off leaves the last saved speed in place for getRememberPlaySpeed.
     */
    override fun isRememberPlaySpeed(defaultValue: Boolean): Boolean = prefs.getBoolean("remember_play_speed", defaultValue)
    override fun setRememberPlaySpeed(remember: Boolean) = prefs.edit().putBoolean("remember_play_speed", remember).apply()
    override fun getRememberPlaySpeed(defaultValue: Float): Float = prefs.getFloat("play_speed", defaultValue)
    override fun setRememberPlaySpeedValue(speed: Float) = prefs.edit().putFloat("play_speed", speed).apply()
    /**
     * The long-press speed is kept apart from the remembered playback speed.
     */
    override fun getLongPressPlaySpeed(defaultValue: Float): Float = prefs.getFloat("long_press_play_speed", defaultValue)
    override fun setLongPressPlaySpeed(speed: Float) = prefs.edit().putFloat("long_press_play_speed", speed).apply()
    /**
     * The elvis returns the default should getString hand back null, so callers get a non-null
     * string.
     */
    override fun getPlayerEngine(default: String): String = prefs.getString("player_engine", default) ?: default
    override fun setPlayerEngine(engine: String) = prefs.edit().putString("player_engine", engine).apply()
    override fun getLastOpenSubtitleLanguage(default: String): String = prefs.getString("last_open_subtitle_language", default) ?: default
    override fun setLastOpenSubtitleLanguage(language: String) = prefs.edit().putString("last_open_subtitle_language", language).apply()
    /**
     * When unset, this returns an empty string rather than a default chosen by the caller, so code
     * parsing the JSON must handle empty text.
     */
    override fun getCustomSubtitleWebsiteJson(): String = prefs.getString("custom_subtitle_website", "") ?: ""
    override fun setCustomSubtitleWebsiteJson(json: String) = prefs.edit().putString("custom_subtitle_website", json).apply()
    /** Null until a font is chosen. */
    override fun getSubtitleFont(): String? = prefs.getString("subtitle_font", null)
    /**
     * Takes a non-null name and no method here removes the key, so once a font is set this store
     * cannot return to null.
     */
    override fun setSubtitleFont(font: String) = prefs.edit().putString("subtitle_font", font).apply()
}
