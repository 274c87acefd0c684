/*
 * Exposes player settings as typed getters and setters over the preferences store from
 * VideoPlayerInstance, with a default supplied on each read. The current playback speed is held
 * only in this object and stays at 0 until savePlaySpeed or resetPlaySpeed sets it. Custom
 * subtitle sources are kept as a single JSON array string. Adding or removing one reads the whole
 * list, edits a copy and writes the whole string back.
 */
package com.bradetro.videoplayer.util

import android.graphics.Color
import com.alibaba.fastjson.JSON
import com.bradetro.videoplayer.PlayerPreferencesStore
import com.bradetro.videoplayer.VideoPlayerInstance
import com.bradetro.videoplayer.model.CustomSubtitle

/**
 * 播放设置。底层持久化走 [PlayerPreferencesStore]；当前倍速仅保存在内存中。
 */
object SettingUtils {

    private const val DEFAULT_SUBTITLE_BG_COLOR = "#B3000000"

    /**
     * This getter has no backing field, so every access fetches the store from VideoPlayerInstance
     * again instead of keeping a reference.
     */
    private val store get() = VideoPlayerInstance.playerPreferences()

    // ---- 引擎 ----
    fun getPlayerEngine(): String = store.getPlayerEngine("AUTO")
    fun savePlayerEngine(engine: String) { store.setPlayerEngine(engine) }

    // ---- 横屏 / 比例 ----
    fun isAlwaysLandscape(): Boolean = store.isAlwaysLandscape(false)
    fun saveAlwaysLandscape(always: Boolean) { store.setAlwaysLandscape(always) }
    fun getScaleRatio(): Int = store.getScaleRatio(0)
    fun saveScaleRatio(type: Int) { store.setScaleRatio(type) }

    // ---- 倍速 ----
    fun getRememberPlaySpeed(): Float = store.getRememberPlaySpeed(1F)
    /**
     * There are two overloads with this name: the Float one stores the remembered speed value, and
     * the Boolean one below stores whether to remember it at all.
     */
    fun saveRememberPlaySpeed(speed: Float) { store.setRememberPlaySpeedValue(speed) }
    fun isRememberPlaySpeed(): Boolean = store.isRememberPlaySpeed(false)
    fun saveRememberPlaySpeed(remember: Boolean) { store.setRememberPlaySpeed(remember) }
    // 当前倍速仅保存在内存中
    var playSpeed: Float = 0f
        private set
    // 长按倍速读写均经 LongPressPlaySpeed.sanitize 夹紧到合法区间。
    fun getLongPressPlaySpeed(): Float = LongPressPlaySpeed.sanitize(store.getLongPressPlaySpeed(2.0f))
    fun saveLongPressPlaySpeed(speed: Float) { store.setLongPressPlaySpeed(LongPressPlaySpeed.sanitize(speed)) }
    fun savePlaySpeed(speed: Float) { playSpeed = speed }
    fun resetPlaySpeed() { playSpeed = 1.0f }

    // ---- 自动小窗 ----
    fun isAutoMiniPlayerInApp(): Boolean = store.isAutoMiniPlayerInApp(false)
    fun saveAutoMiniPlayerInApp(enabled: Boolean) { store.setAutoMiniPlayerInApp(enabled) }
    fun isAutoMiniPlayerOutsideApp(): Boolean = store.isAutoMiniPlayerOutsideApp(false)
    fun saveAutoMiniPlayerOutsideApp(enabled: Boolean) { store.setAutoMiniPlayerOutsideApp(enabled) }

    // ---- 字幕样式 ----
    fun getSubtitleSize(): Int = store.getSubtitleSize(18)
    fun saveSubtitleSize(size: Int) { store.setSubtitleSize(size) }
    fun getSubtitleColor(): Int = store.getSubtitleColor(-1)
    fun saveSubtitleColor(color: Int) { store.setSubtitleColor(color) }
    fun getSubtitleBgStatus(): Boolean = store.getSubtitleBgStatus(false)
    fun saveSubtitleBgStatus(on: Boolean) { store.setSubtitleBgStatus(on) }
    /**
     * The default is parsed with Color.parseColor on every call, because the argument is evaluated
     * before the store is read.
     */
    fun getSubtitleBgColor(): Int = store.getSubtitleBgColor(Color.parseColor(DEFAULT_SUBTITLE_BG_COLOR))
    fun saveSubtitleBgColor(color: Int) { store.setSubtitleBgColor(color) }
    fun getSubtitleFont(): String = store.getSubtitleFont() ?: ""
    fun saveSubtitleFont(font: String) { store.setSubtitleFont(font) }
    fun getSubtitlePos(): Float = store.getSubtitlePos(0F)
    fun saveSubtitlePos(pos: Float) { store.setSubtitlePos(pos) }

    // ---- 上次打开字幕语言 ----
    fun getLastOpenSubtitleLanguage(): String = store.getLastOpenSubtitleLanguage("")

    fun saveLastOpenSubtitleLanguage(language: String) {
        store.setLastOpenSubtitleLanguage(language)
    }

    // ---- 自定义字幕源（JSON字符串 + fastjson） ----
    val customSubtitleList: List<CustomSubtitle>
        get() {
            val text = store.getCustomSubtitleWebsiteJson()
            // A blank stored string gives a new empty list without calling the parser.
            return if (text.isBlank()) ArrayList()
            else JSON.parseArray(text, CustomSubtitle::class.java)
        }

    fun saveCustomSubtitleList(subtitle: CustomSubtitle) {
        // The subtitle is appended without a duplicate check, so saving the same source twice
        // stores it twice.
        store.setCustomSubtitleWebsiteJson(JSON.toJSONString(customSubtitleList.toMutableList().apply { add(subtitle) }))
    }

    fun removeCustomSubtitle(subtitle: CustomSubtitle) {
        // remove deletes only the first element equal to subtitle, as judged by CustomSubtitle's
        // equals. If nothing matches, the unchanged list is written back.
        store.setCustomSubtitleWebsiteJson(JSON.toJSONString(customSubtitleList.toMutableList().apply { remove(subtitle) }))
    }
}
