/*
 * Declares player settings as get and set pairs; most getters take a caller-chosen default, and
 * two string settings are plain properties without one.
 */
package com.soltetec.diskpanda.core.data.player.repository

interface PlayerPreferencesRepository {
    fun getPlayerEngine(default: String): String
    fun setPlayerEngine(engine: String)

    /**
     * Scale ratio is an Int type code; its allowed values are not defined in this interface.
     */
    fun setScaleRatio(type: Int)
    fun getScaleRatio(default: Int): Int

    fun isAutoMiniPlayerInApp(default: Boolean): Boolean
    fun setAutoMiniPlayerInApp(enabled: Boolean)

    fun isAutoMiniPlayerOutsideApp(default: Boolean): Boolean
    fun setAutoMiniPlayerOutsideApp(enabled: Boolean)

    fun isAlwaysLandscape(default: Boolean): Boolean
    fun setAlwaysLandscape(always: Boolean)

    /**
     * This is the on/off flag; the speed value uses setRememberPlaySpeedValue and
     * getRememberPlaySpeed.
     */
    fun isRememberPlaySpeed(default: Boolean): Boolean
    fun setRememberPlaySpeed(remember: Boolean)

    fun setRememberPlaySpeedValue(speed: Float)
    fun getRememberPlaySpeed(default: Float): Float

    fun setLongPressPlaySpeed(speed: Float)
    fun getLongPressPlaySpeed(default: Float): Float

    fun getSubtitlePos(default: Float): Float
    fun setSubtitlePos(pos: Float)

    fun getSubtitleSize(default: Int): Int
    fun setSubtitleSize(size: Int)

    fun getSubtitleColor(default: Int): Int
    fun setSubtitleColor(color: Int)

    fun getSubtitleBgColor(default: Int): Int
    fun setSubtitleBgColor(color: Int)

    fun getSubtitleBgStatus(default: Boolean): Boolean
    fun setSubtitleBgStatus(on: Boolean)

    var subtitleFont: String

    fun getLastOpenSubtitleLanguage(default: String): String
    fun setLastOpenSubtitleLanguage(language: String)

    /**
     * Custom subtitle websites travel as one raw JSON string.
     */
    var customSubtitleWebsiteJson: String
}
