/*
 * Declares the reader's settings store as an interface: paired save and read members per setting,
 * plus a companion that holds one process-wide installed implementation. Code in this module calls
 * install once, then any caller reaches the store through get(). Calling get() before install
 * throws instead of returning null.
 */
package com.android.read.utils

interface ReadPreferencesStore {

    /**
     * Reading takes the night flag but saving does not, so the stored value that is read may
     * depend on the night state passed in.
     */
    fun getReadTheme(isNight: Boolean): Int
    fun saveReadTheme(theme: Int)

    fun saveTraditionText(enable: Boolean)
    fun getIndent(defaultIndent: Int): Int
    fun saveIndent(indent: Int)
    fun saveChooseCustomColor(choose: Boolean)
    fun saveCustomTextColor(color: Int)
    fun saveCustomTitleColor(color: Int)
    fun saveCustomBgColor(color: Int)
    fun getHorizonSpace(defaultSpace: Float): Float
    fun saveHorizonSpace(horizonSpace: Float)
    fun getLineSpace(defaultSpace: Float): Float
    fun saveLineSpace(lineSpace: Float)
    fun getParaSpace(defaultSpace: Float): Float
    fun saveParaSpace(paraSpace: Float)
    fun getFontSize(fontSize: Int): Int
    fun saveFontSize(fontSize: Int)
    fun getVerticalSpace(defaultSpace: Float): Float
    fun saveVerticalSpace(verticalSpace: Float)
    fun saveReadFont(font: String)
    fun saveVolumeFlipEnable(enable: Boolean)
    fun saveAllAreaFlip(allAreaFlip: Boolean)
    fun saveKeepScreenOn(enable: Boolean)
    fun saveFlipStyle(style: Int)
    fun saveScreenLocked(locked: Boolean)
    fun saveScreenOriLocked(isLand: Boolean)
    fun saveTtsType(ttsType: Int)
    fun saveDefaultSpace(space: Int)
    /**
     * Voicer and speed are stored per ttsType, so each TTS type keeps its own pair.
     */
    fun getTtsReadVoicer(ttsType: Int): String
    fun getTtsReadSpeed(ttsType: Int): Int
    /**
     * Progress is keyed by bookId; the IntArray from getReadProgress is what the implementation
     * stores for these four values.
     */
    fun saveReadProgress(bookId: String, currentChapter: Int, startPos: Int, endPos: Int)
    fun getReadProgress(bookId: String): IntArray
    fun savePlayStep(step: Int)
    fun saveTtsReadVoicer(ttsType: Int, voicer: String)
    fun saveOnlineTtsCountryLang(tts: String)
    fun saveTtsReadSpeed(ttsType: Int, speed: Int)
    fun saveS2tSetting(setting: String)
    fun saveReadColumn(column: Int)
    fun saveNotchAdapter(enable: Boolean)
    fun saveNightMode(isNight: Boolean)

    /**
     * Read-only views of values written through the save methods above; most have no default
     * argument, so the implementation decides the value when nothing is saved.
     */
    val readTheme: Int
    val customTextColor: Int
    val customTitleColor: Int
    val customBgColor: Int
    val isTraditionText: Boolean
    val isChooseCustomColor: Boolean
    val isNightMode: Boolean
    val readFont: String
    val isVolumeFlipEnable: Boolean
    val isAllAreaFlipEnabled: Boolean
    val isKeepScreenOn: Boolean
    val flipStyle: Int
    val isScreenLocked: Boolean
    val isScreenOriLocked: Boolean
    val ttsType: Int
    val defaultSpace: Int
    val onlineTtsCountryLang: String
    val s2tSetting: String
    val readColumn: Int
    val isNotchAdapter: Boolean
    val playStep: Int

    companion object {
        /**
         * Public string constants of the companion, available to callers as fixed keys.
         */
        const val TEXT_DEFAULT = "text_default"
        const val TEXT_S2T = "text_s2t"
        const val TEXT_T2S = "text_t2s"

        /**
         * Null until install runs; a second install replaces the earlier store.
         */
        private var holder: ReadPreferencesStore? = null

        /**
         * Internal, so only code in this module can set the store.
         */
        internal fun install(store: ReadPreferencesStore) {
            holder = store
        }

        /**
         * Throws IllegalArgumentException when nothing is installed; the message tells the caller
         * which install method to run first.
         */
        fun get(): ReadPreferencesStore {
            return holder ?: throw IllegalArgumentException(
                "ReadPreferencesStore not installed. Call ReadApp.installPreferencesStore() first."
            )
        }
    }
}
