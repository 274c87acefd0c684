/*
 * Lists the video player's persistent settings as pairs of a getter and a setter. Most getters
 * take a default value from the caller, while the subtitle website JSON and subtitle font getters
 * take none. The implementation decides how values are stored.
 */
package com.bradetro.videoplayer

/** 播放器持久化偏好；由宿主 App 实现并通过 [VideoPlayerInstance.init] 注入 */
interface PlayerPreferencesStore {
    fun isAutoMiniPlayerInApp(defaultValue: Boolean): Boolean
    fun setAutoMiniPlayerInApp(enabled: Boolean)

    fun isAutoMiniPlayerOutsideApp(defaultValue: Boolean): Boolean
    fun setAutoMiniPlayerOutsideApp(enabled: Boolean)

    /**
     * The setter's argument is named type while the getter returns it as the ratio.
     */
    fun getScaleRatio(defaultValue: Int): Int
    fun setScaleRatio(type: Int)

    fun isAlwaysLandscape(defaultValue: Boolean): Boolean
    fun setAlwaysLandscape(always: Boolean)

    fun getSubtitleColor(defaultValue: Int): Int
    fun setSubtitleColor(color: Int)

    fun getSubtitleSize(defaultValue: Int): Int
    fun setSubtitleSize(size: Int)

    fun getSubtitlePos(defaultValue: Float): Float
    fun setSubtitlePos(pos: Float)

    fun getSubtitleBgColor(defaultValue: Int): Int
    fun setSubtitleBgColor(color: Int)

    fun getSubtitleBgStatus(defaultValue: Boolean): Boolean
    fun setSubtitleBgStatus(on: Boolean)

    /**
     * The flag and the remembered speed are separate entries: setRememberPlaySpeed writes the
     * Boolean, setRememberPlaySpeedValue writes the Float that getRememberPlaySpeed reads.
     */
    fun isRememberPlaySpeed(defaultValue: Boolean): Boolean
    fun setRememberPlaySpeed(remember: Boolean)

    fun getRememberPlaySpeed(defaultValue: Float): Float
    fun setRememberPlaySpeedValue(speed: Float)

    fun getLongPressPlaySpeed(defaultValue: Float): Float
    fun setLongPressPlaySpeed(speed: Float)

    fun getPlayerEngine(default: String): String
    fun setPlayerEngine(engine: String)

    /** 最近一次打开字幕对话框时选择的语言筛选 */
    fun getLastOpenSubtitleLanguage(default: String): String
    fun setLastOpenSubtitleLanguage(language: String)

    /**
     * The JSON is passed through as a raw string; parsing is left to callers.
     */
    fun getCustomSubtitleWebsiteJson(): String
    fun setCustomSubtitleWebsiteJson(json: String)

    /**
     * The only nullable getter, so callers must handle a missing font.
     */
    fun getSubtitleFont(): String?
    fun setSubtitleFont(font: String)
}
