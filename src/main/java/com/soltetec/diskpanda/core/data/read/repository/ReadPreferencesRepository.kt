/*
 * Declares the reader's settings store. It covers theme and custom colours, font and spacing,
 * column and indent layout, screen and page-flip behaviour, night mode, per-book positions,
 * text-to-speech choices, and the text-conversion setting. Getters that take a default argument
 * leave the fallback value to the caller. The only method with a body is the deprecated
 * one-argument saveReadTheme, which forwards to the two-argument form. Shared codes for themes,
 * flip styles and text conversion sit in the companion object.
 */
package com.soltetec.diskpanda.core.data.read.repository

/**
 * 读设置统一壳。
 */
interface ReadPreferencesRepository {
    val readTheme: Int

    val isChooseCustomColor: Boolean

    val customBgColor: Int

    val customTextColor: Int

    val customTitleColor: Int

    /**
     * The theme is read and saved per isNight flag, so day and night can hold different themes.
     */
    fun getReadTheme(isNight: Boolean): Int

    fun saveReadTheme(theme: Int, isNight: Boolean)

    fun saveChooseCustomColor(choose: Boolean)

    fun saveCustomBgColor(color: Int)

    fun saveCustomTextColor(color: Int)

    fun saveCustomTitleColor(color: Int)

    fun getFontSize(defaultFontSize: Int): Int

    fun saveFontSize(fontSize: Int)

    val readFont: String

    fun saveReadFont(font: String)

    fun getLineSpace(defaultSpace: Float): Float

    fun saveLineSpace(lineSpace: Float)

    fun getParaSpace(defaultSpace: Float): Float

    fun saveParaSpace(paraSpace: Float)

    fun getHorizonSpace(defaultSpace: Float): Float

    fun saveHorizonSpace(horizonSpace: Float)

    fun getVerticalSpace(defaultSpace: Float): Float

    fun saveVerticalSpace(verticalSpace: Float)

    val readColumn: Int

    fun saveReadColumn(column: Int)

    fun getIndent(defaultIndent: Int): Int

    fun saveIndent(indent: Int)

    val defaultSpace: Int

    fun saveDefaultSpace(space: Int)

    val isKeepScreenOn: Boolean

    fun saveKeepScreenOn(enable: Boolean)

    val isScreenLocked: Boolean

    fun saveScreenLocked(locked: Boolean)

    val isTraditionText: Boolean

    fun saveTraditionText(enable: Boolean)

    val flipStyle: Int

    fun saveFlipStyle(style: Int)

    val isVolumeFlipEnable: Boolean

    fun saveVolumeFlipEnable(enable: Boolean)

    val isScreenOriLocked: Boolean

    fun saveScreenOriLocked(isLand: Boolean)

    val isAllAreaFlipEnabled: Boolean

    fun saveAllAreaFlip(allAreaFlip: Boolean)

    val isNightMode: Boolean

    fun saveNightMode(isNight: Boolean)

    val isNotchAdapter: Boolean

    fun saveNotchAdapter(enable: Boolean)

    /**
     * One call saves the chapter together with the start and end positions for one bookId.
     */
    fun saveReadProgress(bookId: String, currentChapter: Int, startPos: Int, endPos: Int)

    /**
     * Returns the saved position for bookId as an IntArray. The element layout is fixed by the
     * implementation.
     */
    fun getReadProgress(bookId: String): IntArray

    val ttsType: Int

    fun saveTtsType(ttsType: Int)

    val playStep: Int

    fun savePlayStep(step: Int)

    val onlineTtsCountryLang: String

    fun saveOnlineTtsCountryLang(lang: String)

    /**
     * The voicer and the speed are keyed by ttsType, so each TTS type keeps its own voice and
     * rate.
     */
    fun getTtsReadVoicer(ttsType: Int): String

    fun saveTtsReadVoicer(ttsType: Int, voicer: String)

    fun getTtsReadSpeed(ttsType: Int): Int

    fun saveTtsReadSpeed(ttsType: Int, speed: Int)

    val s2tSetting: String

    fun saveS2tSetting(setting: String)

    /**
     * Reads isNightMode at call time. The theme is saved to whichever mode is current then, so a
     * save made during a mode switch can land on the other mode.
     */
    @Deprecated("请改用显式 saveReadTheme(theme, isNight) 入口")
    fun saveReadTheme(theme: Int) {
        // 按当前日夜模式保存主题
        saveReadTheme(theme, isNightMode)
    }

    companion object {
        /**
         * Default theme ids for day mode and night mode.
         */
        const val DEFAULT_DAY_THEME = 13
        const val DEFAULT_NIGHT_THEME = 0

        /**
         * Integer codes for flipStyle and saveFlipStyle. Each value names one page-turn style.
         */
        const val FLIP_STYLE_NONE = 0
        const val FLIP_STYLE_SIMULATE = 1
        const val FLIP_STYLE_OVERFLOW = 2
        const val FLIP_STYLE_SCROLL = 3
        const val FLIP_STYLE_SCROLL_NEW = 4

        /**
         * String codes for the text-conversion modes: default, T2S and S2T.
         */
        const val TEXT_DEFAULT = "text_default"
        const val TEXT_T2S = "text_t2s"
        const val TEXT_S2T = "text_s2t"
    }
}
