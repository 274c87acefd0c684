/*
 * Implements ReadPreferencesRepository by passing each reader setting straight to
 * ReadPreferencesDataSource, with no caching of its own. Every property is a computed getter, so
 * each access asks the data source again and reflects the latest save. The class adds little
 * logic. It supplies day and night theme defaults and turns a null TTS language into an empty
 * string. The theme is stored per day/night slot and TTS speed and voicer per ttsType, so the
 * caller must pass the right key.
 */
package com.soltetec.diskpanda.core.data.read.repository

import com.soltetec.diskpanda.core.datastore.ReadPreferencesDataSource
import javax.inject.Inject

class DefaultReadPreferencesRepository @Inject constructor(
    private val readPreferencesDataSource: ReadPreferencesDataSource,
) : ReadPreferencesRepository {

    /**
     * Recomputed on each read: it first reads isNightMode, then fetches that mode's theme. After
     * saveNightMode(true), this returns the saved night theme, or 0 if none was stored.
     */
    override val readTheme: Int get() = getReadTheme(isNightMode)

    // Night mode defaults to theme 0, day mode to theme 13.
    override fun getReadTheme(isNight: Boolean): Int =
        readPreferencesDataSource.getReadTheme(
            isNight,
            if (isNight) 0 else 13,
        )

    /**
     * The caller picks the day or night slot through isNight, independent of the stored night-mode
     * flag; readTheme shows the value only when isNightMode matches that slot.
     */
    override fun saveReadTheme(
        theme: Int,
        isNight: Boolean,
    ) {
        readPreferencesDataSource.saveReadTheme(
            theme = theme,
            isNight = isNight,
        )
    }

    override val isNightMode: Boolean get() = readPreferencesDataSource.isNightMode()

    override fun saveNightMode(isNight: Boolean) {
        readPreferencesDataSource.setNightMode(isNight)
    }

    override val isKeepScreenOn: Boolean get() = readPreferencesDataSource.isKeepScreenOn()

    override fun saveKeepScreenOn(enable: Boolean) {
        readPreferencesDataSource.setKeepScreenOn(enable)
    }

    override fun saveFontSize(fontSize: Int) {
        readPreferencesDataSource.setFontSize(fontSize)
    }

    /**
     * The caller supplies the fallback, so the default font size is decided at each call site.
     * getLineSpace, getVerticalSpace, getHorizonSpace, getParaSpace and getIndent follow the same
     * pattern.
     */
    override fun getFontSize(defaultFontSize: Int): Int =
        readPreferencesDataSource.getFontSize(defaultFontSize)

    override fun saveReadFont(font: String) {
        readPreferencesDataSource.setReadFont(font)
    }

    override val readFont: String get() = readPreferencesDataSource.getReadFont()

    /**
     * Unlike the spacing getters below, this takes no fallback argument; any default comes from
     * the data source.
     */
    override val defaultSpace: Int get() = readPreferencesDataSource.getDefaultSpace()

    override fun saveDefaultSpace(space: Int) {
        readPreferencesDataSource.setDefaultSpace(space)
    }

    override fun getLineSpace(defaultSpace: Float): Float =
        readPreferencesDataSource.getLineSpace(defaultSpace)

    override fun saveLineSpace(lineSpace: Float) {
        readPreferencesDataSource.setLineSpace(lineSpace)
    }

    override fun getVerticalSpace(defaultSpace: Float): Float =
        readPreferencesDataSource.getVerticalSpace(defaultSpace)

    override fun saveVerticalSpace(verticalSpace: Float) {
        readPreferencesDataSource.setVerticalSpace(verticalSpace)
    }

    override fun getHorizonSpace(defaultSpace: Float): Float =
        readPreferencesDataSource.getHorizonSpace(defaultSpace)

    override fun saveHorizonSpace(horizonSpace: Float) {
        readPreferencesDataSource.setHorizonSpace(horizonSpace)
    }

    override fun getParaSpace(defaultSpace: Float): Float =
        readPreferencesDataSource.getParaSpace(defaultSpace)

    override fun saveParaSpace(paraSpace: Float) {
        readPreferencesDataSource.setParaSpace(paraSpace)
    }

    override fun getIndent(defaultIndent: Int): Int =
        readPreferencesDataSource.getIndent(defaultIndent)

    override fun saveIndent(indent: Int) {
        readPreferencesDataSource.setIndent(indent)
    }

    override fun saveScreenLocked(locked: Boolean) {
        readPreferencesDataSource.setScreenLocked(locked)
    }

    override val isScreenLocked: Boolean get() = readPreferencesDataSource.isScreenLocked()

    /**
     * The argument is named isLand, but it is stored as the flag that isScreenOriLocked reads
     * back.
     */
    override fun saveScreenOriLocked(isLand: Boolean) {
        readPreferencesDataSource.setScreenOriLocked(isLand)
    }

    override val isScreenOriLocked: Boolean get() = readPreferencesDataSource.isScreenOriLocked()

    override val readColumn: Int get() = readPreferencesDataSource.getReadColumn()

    override fun saveReadColumn(column: Int) {
        readPreferencesDataSource.setReadColumn(column)
    }

    /**
     * Speed is looked up by the ttsType passed in, not the saved ttsType property, so callers must
     * pass the engine they mean.
     */
    override fun getTtsReadSpeed(ttsType: Int): Int =
        readPreferencesDataSource.getTtsReadSpeed(ttsType)

    override fun saveTtsReadSpeed(
        ttsType: Int,
        speed: Int,
    ) {
        readPreferencesDataSource.saveTtsReadSpeed(ttsType, speed)
    }

    override val ttsType: Int get() = readPreferencesDataSource.getTtsType()

    override fun saveTtsType(ttsType: Int) {
        readPreferencesDataSource.setTtsType(ttsType)
    }

    /**
     * Keyed the same way as speed: the voicer comes from the slot of the given ttsType.
     */
    override fun getTtsReadVoicer(ttsType: Int): String =
        readPreferencesDataSource.getTtsReadVoicer(ttsType)

    override fun saveTtsReadVoicer(
        ttsType: Int,
        voicer: String,
    ) {
        readPreferencesDataSource.saveTtsReadVoicer(ttsType, voicer)
    }

    /**
     * orEmpty turns a null from the data source into an empty string, so callers always get a
     * non-null String.
     */
    override val onlineTtsCountryLang: String get() =
        readPreferencesDataSource.getOnlineTtsCountryLang().orEmpty()

    override fun saveOnlineTtsCountryLang(lang: String) {
        readPreferencesDataSource.setOnlineTtsCountryLang(lang)
    }

    override val playStep: Int get() = readPreferencesDataSource.getPlayStep()

    override fun savePlayStep(step: Int) {
        readPreferencesDataSource.setPlayStep(step)
    }

    override val isAllAreaFlipEnabled: Boolean get() = readPreferencesDataSource.isAllAreaFlipEnabled()

    override fun saveAllAreaFlip(allAreaFlip: Boolean) {
        readPreferencesDataSource.setAllAreaFlip(allAreaFlip)
    }

    override val flipStyle: Int get() = readPreferencesDataSource.getFlipStyle()

    override fun saveFlipStyle(style: Int) {
        readPreferencesDataSource.setFlipStyle(style)
    }

    /**
     * The three custom colors are stored apart from the theme. isChooseCustomColor is a separate
     * flag, and saving a color here does not change it.
     */
    override fun saveCustomBgColor(color: Int) {
        readPreferencesDataSource.setCustomBgColor(color)
    }

    override val customBgColor: Int get() = readPreferencesDataSource.getCustomBgColor()

    override fun saveCustomTextColor(color: Int) {
        readPreferencesDataSource.setCustomTextColor(color)
    }

    override val customTextColor: Int get() = readPreferencesDataSource.getCustomTextColor()

    override fun saveCustomTitleColor(color: Int) {
        readPreferencesDataSource.setCustomTitleColor(color)
    }

    override val customTitleColor: Int get() = readPreferencesDataSource.getCustomTitleColor()

    override val isChooseCustomColor: Boolean get() = readPreferencesDataSource.isChooseCustomColor()

    override fun saveChooseCustomColor(choose: Boolean) {
        readPreferencesDataSource.setChooseCustomColor(choose)
    }

    /**
     * s2tSetting and the tradition-text flag are saved independently; updating one here leaves the
     * other as it was.
     */
    override val s2tSetting: String get() = readPreferencesDataSource.getS2tSetting()

    override fun saveS2tSetting(setting: String) {
        readPreferencesDataSource.setS2tSetting(setting)
    }

    override fun saveTraditionText(enable: Boolean) {
        readPreferencesDataSource.setTraditionText(enable)
    }

    override val isTraditionText: Boolean get() = readPreferencesDataSource.isTraditionText()

    override fun saveVolumeFlipEnable(enable: Boolean) {
        readPreferencesDataSource.setVolumeFlipEnable(enable)
    }

    override val isVolumeFlipEnable: Boolean get() = readPreferencesDataSource.isVolumeFlipEnable()

    override val isNotchAdapter: Boolean get() = readPreferencesDataSource.isNotchAdapter()

    override fun saveNotchAdapter(enable: Boolean) {
        readPreferencesDataSource.setNotchAdapter(enable)
    }

    /**
     * Returns the IntArray that the data source holds for bookId. saveReadProgress records
     * currentChapter, startPos and endPos, but the array's layout is set by the data source.
     */
    override fun getReadProgress(bookId: String): IntArray =
        readPreferencesDataSource.getReadProgress(bookId)

    override fun saveReadProgress(
        bookId: String,
        currentChapter: Int,
        startPos: Int,
        endPos: Int,
    ) {
        readPreferencesDataSource.saveReadProgress(bookId, currentChapter, startPos, endPos)
    }
}
