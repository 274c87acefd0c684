/*
 * Backs the video player library's preference store with the app's player preferences repository.
 * Every method forwards to one repository call or property with its argument unchanged. The class
 * keeps no state, so each read reflects the repository at that moment. Getters that take a default
 * hand it to the repository, which decides when it applies.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.bradetro.videoplayer.PlayerPreferencesStore
import com.soltetec.diskpanda.core.data.player.repository.PlayerPreferencesRepository
import javax.inject.Inject

internal class PlayerPreferencesStoreImpl @Inject constructor(
    private val playerPreferencesRepository: PlayerPreferencesRepository,
) : PlayerPreferencesStore {

    /**
     * The setter stores the scale ratio as the Int passed in as type. No range check happens here,
     * so any Int reaches the repository.
     */
    override fun getScaleRatio(defaultValue: Int): Int = playerPreferencesRepository.getScaleRatio(defaultValue)

    override fun setScaleRatio(type: Int) {
        playerPreferencesRepository.setScaleRatio(type)
    }

    override fun getLastOpenSubtitleLanguage(default: String): String =
        playerPreferencesRepository.getLastOpenSubtitleLanguage(default)

    override fun setLastOpenSubtitleLanguage(language: String) {
        playerPreferencesRepository.setLastOpenSubtitleLanguage(language)
    }

    /**
     * The subtitle size, position, color and background settings each pair a getter taking a
     * default with a setter. The setter stores the value as given, with no clamping or validation
     * here.
     */
    override fun getSubtitleSize(default: Int): Int = playerPreferencesRepository.getSubtitleSize(default)

    override fun setSubtitleSize(size: Int) {
        playerPreferencesRepository.setSubtitleSize(size)
    }

    /**
     * The font and the custom subtitle website JSON use repository properties, so unlike the other
     * getters they take no default.
     */
    override fun getSubtitleFont(): String = playerPreferencesRepository.subtitleFont

    override fun setSubtitleFont(font: String) {
        playerPreferencesRepository.subtitleFont = font
    }

    override fun getSubtitlePos(default: Float): Float = playerPreferencesRepository.getSubtitlePos(default)

    override fun setSubtitlePos(pos: Float) {
        playerPreferencesRepository.setSubtitlePos(pos)
    }

    override fun getSubtitleColor(default: Int): Int = playerPreferencesRepository.getSubtitleColor(default)

    override fun setSubtitleColor(color: Int) {
        playerPreferencesRepository.setSubtitleColor(color)
    }

    override fun getSubtitleBgStatus(default: Boolean): Boolean =
        playerPreferencesRepository.getSubtitleBgStatus(default)

    override fun setSubtitleBgStatus(on: Boolean) {
        playerPreferencesRepository.setSubtitleBgStatus(on)
    }

    override fun getSubtitleBgColor(default: Int): Int = playerPreferencesRepository.getSubtitleBgColor(default)

    override fun setSubtitleBgColor(color: Int) {
        playerPreferencesRepository.setSubtitleBgColor(color)
    }

    override fun getPlayerEngine(default: String): String = playerPreferencesRepository.getPlayerEngine(default)

    override fun setPlayerEngine(engine: String) {
        playerPreferencesRepository.setPlayerEngine(engine)
    }

    /**
     * The getter and setter here differ in type: getRememberPlaySpeed returns a Float speed, while
     * setRememberPlaySpeed takes a Boolean. The Float speed is written through
     * setRememberPlaySpeedValue.
     */
    override fun getRememberPlaySpeed(default: Float): Float =
        playerPreferencesRepository.getRememberPlaySpeed(default)

    override fun setRememberPlaySpeed(remember: Boolean) {
        playerPreferencesRepository.setRememberPlaySpeed(remember)
    }

    override fun setRememberPlaySpeedValue(speed: Float) {
        playerPreferencesRepository.setRememberPlaySpeedValue(speed)
    }

    override fun getLongPressPlaySpeed(default: Float): Float =
        playerPreferencesRepository.getLongPressPlaySpeed(default)

    override fun setLongPressPlaySpeed(speed: Float) {
        playerPreferencesRepository.setLongPressPlaySpeed(speed)
    }

    override fun isRememberPlaySpeed(default: Boolean): Boolean =
        playerPreferencesRepository.isRememberPlaySpeed(default)

    /**
     * The two mini-player flags and the landscape flag are separate settings, each written and
     * read by its own pair of methods.
     */
    override fun setAutoMiniPlayerInApp(enabled: Boolean) {
        playerPreferencesRepository.setAutoMiniPlayerInApp(enabled)
    }

    override fun isAutoMiniPlayerInApp(default: Boolean): Boolean =
        playerPreferencesRepository.isAutoMiniPlayerInApp(default)

    override fun setAutoMiniPlayerOutsideApp(enabled: Boolean) {
        playerPreferencesRepository.setAutoMiniPlayerOutsideApp(enabled)
    }

    override fun isAutoMiniPlayerOutsideApp(default: Boolean): Boolean =
        playerPreferencesRepository.isAutoMiniPlayerOutsideApp(default)

    override fun setAlwaysLandscape(always: Boolean) {
        playerPreferencesRepository.setAlwaysLandscape(always)
    }

    override fun isAlwaysLandscape(default: Boolean): Boolean =
        playerPreferencesRepository.isAlwaysLandscape(default)

    /**
     * The JSON is stored and returned as a raw string, and nothing here parses or validates it.
     */
    override fun getCustomSubtitleWebsiteJson(): String = playerPreferencesRepository.customSubtitleWebsiteJson

    override fun setCustomSubtitleWebsiteJson(json: String) {
        playerPreferencesRepository.customSubtitleWebsiteJson = json
    }
}
