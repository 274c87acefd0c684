/*
 * Stands in as a preferences store that refuses all use, so any read or write before
 * VideoPlayerInstance.init fails loudly with a clear message rather than returning made-up
 * defaults. Every override delegates to fail, so getters and setters behave the same, and the
 * default values passed in are ignored.
 */
package com.bradetro.videoplayer

object UninitializedPlayerPreferencesStore : PlayerPreferencesStore {

    /**
     * Returning Nothing lets one throwing helper satisfy Boolean, Int, Float, String, String? and
     * Unit return types alike.
     */
    private fun fail(): Nothing =
        throw IllegalStateException("VideoPlayerInstance.init must be called before reading player preferences")

    override fun isAutoMiniPlayerInApp(defaultValue: Boolean): Boolean = fail()
    override fun setAutoMiniPlayerInApp(enabled: Boolean) = fail()
    override fun isAutoMiniPlayerOutsideApp(defaultValue: Boolean): Boolean = fail()
    override fun setAutoMiniPlayerOutsideApp(enabled: Boolean) = fail()
    override fun getScaleRatio(defaultValue: Int): Int = fail()
    override fun setScaleRatio(type: Int) = fail()
    override fun isAlwaysLandscape(defaultValue: Boolean): Boolean = fail()
    override fun setAlwaysLandscape(always: Boolean) = fail()
    override fun getSubtitleColor(defaultValue: Int): Int = fail()
    override fun setSubtitleColor(color: Int) = fail()
    override fun getSubtitleSize(defaultValue: Int): Int = fail()
    override fun setSubtitleSize(size: Int) = fail()
    override fun getSubtitlePos(defaultValue: Float): Float = fail()
    override fun setSubtitlePos(pos: Float) = fail()
    override fun getSubtitleBgColor(defaultValue: Int): Int = fail()
    override fun setSubtitleBgColor(color: Int) = fail()
    override fun getSubtitleBgStatus(defaultValue: Boolean): Boolean = fail()
    /**
     * Setters throw too, so a write made too early is reported rather than silently lost.
     */
    override fun setSubtitleBgStatus(on: Boolean) = fail()
    override fun isRememberPlaySpeed(defaultValue: Boolean): Boolean = fail()
    override fun setRememberPlaySpeed(remember: Boolean) = fail()
    override fun getRememberPlaySpeed(defaultValue: Float): Float = fail()
    override fun setRememberPlaySpeedValue(speed: Float) = fail()
    override fun getLongPressPlaySpeed(defaultValue: Float): Float = fail()
    override fun setLongPressPlaySpeed(speed: Float) = fail()
    override fun getPlayerEngine(default: String): String = fail()
    override fun setPlayerEngine(engine: String) = fail()
    override fun getLastOpenSubtitleLanguage(default: String): String = fail()
    override fun setLastOpenSubtitleLanguage(language: String) = fail()
    override fun getCustomSubtitleWebsiteJson(): String = fail()
    override fun setCustomSubtitleWebsiteJson(json: String) = fail()
    /**
     * Throws even though the return type allows null, so null never means an early read here.
     */
    override fun getSubtitleFont(): String? = fail()
    override fun setSubtitleFont(font: String) = fail()
}
