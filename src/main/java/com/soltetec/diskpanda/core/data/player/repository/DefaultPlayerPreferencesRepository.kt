/*
 * Forwards every player setting read and write to the injected preferences data source, without
 * changing arguments or results. The class holds no field besides that source, so each getter
 * reads through it and nothing is cached here. Getters that take a default hand it on unchanged,
 * while the subtitle font and custom subtitle website values are properties with no default.
 */
package com.soltetec.diskpanda.core.data.player.repository

import com.soltetec.diskpanda.core.datastore.preferences.player.PlayerPreferencesDataSource
import javax.inject.Inject

class DefaultPlayerPreferencesRepository @Inject constructor(
    private val playerPreferencesDataSource: PlayerPreferencesDataSource,
) : PlayerPreferencesRepository {

    /**
     * The default is passed through as given; which engine strings are valid is not checked here.
     */
    override fun getPlayerEngine(default: String): String = playerPreferencesDataSource.getPlayerEngine(default)

    override fun setPlayerEngine(engine: String) {
        playerPreferencesDataSource.setPlayerEngine(engine)
    }

    /**
     * The Int is stored as passed, with no range check in this class.
     */
    override fun setScaleRatio(type: Int) {
        playerPreferencesDataSource.setScaleRatio(type)
    }

    override fun getScaleRatio(default: Int): Int = playerPreferencesDataSource.getScaleRatio(default)

    override fun isAutoMiniPlayerInApp(default: Boolean): Boolean = playerPreferencesDataSource.isAutoMiniPlayerInApp(default)

    override fun setAutoMiniPlayerInApp(enabled: Boolean) {
        playerPreferencesDataSource.setAutoMiniPlayerInApp(enabled)
    }

    override fun isAutoMiniPlayerOutsideApp(default: Boolean): Boolean =
        playerPreferencesDataSource.isAutoMiniPlayerOutsideApp(default)

    override fun setAutoMiniPlayerOutsideApp(enabled: Boolean) {
        playerPreferencesDataSource.setAutoMiniPlayerOutsideApp(enabled)
    }

    override fun isAlwaysLandscape(default: Boolean): Boolean = playerPreferencesDataSource.isAlwaysLandscape(default)

    override fun setAlwaysLandscape(always: Boolean) {
        playerPreferencesDataSource.setAlwaysLandscape(always)
    }

    /**
     * This Boolean only says whether to remember the speed; the Float speed itself is written by
     * setRememberPlaySpeedValue and read by getRememberPlaySpeed.
     */
    override fun isRememberPlaySpeed(default: Boolean): Boolean = playerPreferencesDataSource.isRememberPlaySpeed(default)

    override fun setRememberPlaySpeed(remember: Boolean) {
        playerPreferencesDataSource.setRememberPlaySpeed(remember)
    }

    override fun setRememberPlaySpeedValue(speed: Float) {
        playerPreferencesDataSource.setRememberPlaySpeedValue(speed)
    }

    /**
     * Reads the Float stored through setRememberPlaySpeedValue, not the Boolean flag of the same
     * name.
     */
    override fun getRememberPlaySpeed(default: Float): Float = playerPreferencesDataSource.getRememberPlaySpeed(default)

    /**
     * The long-press speed is stored apart from the remembered speed, so changing one leaves the
     * other as it was.
     */
    override fun setLongPressPlaySpeed(speed: Float) {
        playerPreferencesDataSource.setLongPressPlaySpeed(speed)
    }

    override fun getLongPressPlaySpeed(default: Float): Float =
        playerPreferencesDataSource.getLongPressPlaySpeed(default)

    override fun getSubtitlePos(default: Float): Float = playerPreferencesDataSource.getSubtitlePos(default)

    override fun setSubtitlePos(pos: Float) {
        playerPreferencesDataSource.setSubtitlePos(pos)
    }

    override fun getSubtitleSize(default: Int): Int = playerPreferencesDataSource.getSubtitleSize(default)

    override fun setSubtitleSize(size: Int) {
        playerPreferencesDataSource.setSubtitleSize(size)
    }

    /**
     * Colors go through as plain Int values with no validation or conversion here.
     */
    override fun getSubtitleColor(default: Int): Int = playerPreferencesDataSource.getSubtitleColor(default)

    override fun setSubtitleColor(color: Int) {
        playerPreferencesDataSource.setSubtitleColor(color)
    }

    override fun getSubtitleBgColor(default: Int): Int = playerPreferencesDataSource.getSubtitleBgColor(default)

    override fun setSubtitleBgColor(color: Int) {
        playerPreferencesDataSource.setSubtitleBgColor(color)
    }

    /**
     * Whether the background shows is a separate Boolean from its color, so a color can stay
     * stored while the background is off.
     */
    override fun getSubtitleBgStatus(default: Boolean): Boolean = playerPreferencesDataSource.getSubtitleBgStatus(default)

    override fun setSubtitleBgStatus(on: Boolean) {
        playerPreferencesDataSource.setSubtitleBgStatus(on)
    }

    /**
     * Each get and set of this property calls the data source directly, with no default value.
     */
    override var subtitleFont: String
        get() = playerPreferencesDataSource.getSubtitleFont()
        set(font) = playerPreferencesDataSource.setSubtitleFont(font)

    override fun getLastOpenSubtitleLanguage(default: String): String =
        playerPreferencesDataSource.getLastOpenSubtitleLanguage(default)

    override fun setLastOpenSubtitleLanguage(language: String) {
        playerPreferencesDataSource.setLastOpenSubtitleLanguage(language)
    }

    /**
     * The website list is kept as one raw JSON string; it is neither parsed nor checked here, so
     * callers handle its format both ways.
     */
    override var customSubtitleWebsiteJson: String
        get() = playerPreferencesDataSource.getCustomSubtitleWebsiteJson()
        set(json) = playerPreferencesDataSource.setCustomSubtitleWebsiteJson(json)
}
