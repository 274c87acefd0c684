package com.soltetec.diskpanda.feature.book.impl.bridge

import com.android.read.reader.ThemeManager
import com.android.read.utils.ReadPreferencesStore
import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository
import javax.inject.Inject

/**
 * 阅读偏好设置存储实现类
 * 实现 ReadPreferencesStore 接口，提供阅读相关偏好设置的读写功能
 *
 * @param readPreferencesRepository 阅读偏好设置仓库实例
 */
class ReadPreferencesStoreImpl @Inject constructor(
    private val readPreferencesRepository: ReadPreferencesRepository
) : ReadPreferencesStore {

    /**
     * 判断当前是否为夜间模式
     * @return 如果是夜间模式则返回 true，否则返回 false
     */
    override val isNightMode: Boolean get() {
        return readPreferencesRepository.isNightMode
    }

    /**
     * 保存夜间模式设置
     * @param isNight 是否为夜间模式
     */
    override fun saveNightMode(isNight: Boolean) {
        readPreferencesRepository.saveNightMode(isNight)
    }

    /**
     * 判断是否选择了自定义颜色
     * @return 如果选择了自定义颜色则返回 true，否则返回 false
     */
    override val isChooseCustomColor: Boolean get() {
        return readPreferencesRepository.isChooseCustomColor
    }

    /**
     * 保存自定义颜色选择状态
     * @param choose 是否选择自定义颜色
     */
    override fun saveChooseCustomColor(choose: Boolean) {
        readPreferencesRepository.saveChooseCustomColor(choose)
    }

    /**
     * 获取自定义背景颜色
     * @return 自定义背景颜色值
     */
    override val customBgColor: Int get() {
        return readPreferencesRepository.customBgColor
    }

    /**
     * 保存自定义背景颜色
     * @param color 自定义背景颜色值
     */
    override fun saveCustomBgColor(color: Int) {
        readPreferencesRepository.saveCustomBgColor(color)
    }

    /**
     * 获取自定义文字颜色
     * @return 自定义文字颜色值
     */
    override val customTextColor: Int get() {
        return readPreferencesRepository.customTextColor
    }

    /**
     * 保存自定义文字颜色
     * @param color 自定义文字颜色值
     */
    override fun saveCustomTextColor(color: Int) {
        readPreferencesRepository.saveCustomTextColor(color)
    }

    /**
     * 获取自定义标题颜色
     * @return 自定义标题颜色值
     */
    override val customTitleColor: Int get() {
        return readPreferencesRepository.customTitleColor
    }

    /**
     * 保存自定义标题颜色
     * @param color 自定义标题颜色值
     */
    override fun saveCustomTitleColor(color: Int) {
        readPreferencesRepository.saveCustomTitleColor(color)
    }

    /**
     * 获取阅读主题
     * @return 阅读主题代码
     */
    override val readTheme: Int get() {
        // No mode argument here; which stored theme this returns is decided by the repository, not
        // by this class.
        return readPreferencesRepository.readTheme
    }

    /**
     * 根据夜间模式获取阅读主题
     * @param isNight 是否为夜间模式
     * @return 阅读主题代码
     */
    override fun getReadTheme(isNight: Boolean): Int {
        // Reads the theme for the requested mode rather than the current one, so a caller can look
        // up the day theme while in night mode and the reverse.
        return readPreferencesRepository.getReadTheme(isNight)
    }

    /**
     * 保存阅读主题
     * @param theme 阅读主题代码
     */
    override fun saveReadTheme(theme: Int) {
        // The night flag is derived from the theme code itself rather than taken from the caller,
        // so the stored theme and its day/night classification cannot disagree; callers never pass
        // it separately.
        val isNight = ThemeManager.isNightTheme(theme)
        // Theme and night flag go to the repository in one call, which lets it file the theme
        // under the matching mode; getReadTheme(isNight) then reads back the theme last saved for
        // that mode.
        readPreferencesRepository.saveReadTheme(theme, isNight)
    }

    /**
     * 获取屏幕锁定状态
     * @return 如果屏幕锁定则返回 true，否则返回 false
     */
    override val isScreenLocked: Boolean get() {
        return readPreferencesRepository.isScreenLocked
    }

    /**
     * 保存屏幕锁定状态
     * @param locked 是否锁定屏幕
     */
    override fun saveScreenLocked(locked: Boolean) {
        readPreferencesRepository.saveScreenLocked(locked)
    }

    /**
     * 获取屏幕方向锁定状态
     * @return 如果屏幕方向锁定则返回 true，否则返回 false
     */
    override val isScreenOriLocked: Boolean get() {
        return readPreferencesRepository.isScreenOriLocked
    }

    /**
     * 保存屏幕方向锁定状态
     * @param isLand 是否锁定屏幕方向
     */
    override fun saveScreenOriLocked(isLand: Boolean) {
        // The parameter is named isLand but is passed through as the orientation-lock flag
        // unchanged.
        readPreferencesRepository.saveScreenOriLocked(isLand)
    }

    /**
     * 获取字体大小
     * @param fontSize 默认字体大小
     * @return 字体大小
     */
    override fun getFontSize(fontSize: Int): Int {
        // The argument is the fallback the repository uses when nothing has been saved, not a
        // value written back; the stored size stays unchanged.
        return readPreferencesRepository.getFontSize(fontSize)
    }

    /**
     * 保存字体大小
     * @param fontSize 字体大小
     */
    override fun saveFontSize(fontSize: Int) {
        readPreferencesRepository.saveFontSize(fontSize)
    }

    /**
     * 获取段落缩进
     * @param defaultIndent 默认段落缩进
     * @return 段落缩进值
     */
    override fun getIndent(defaultIndent: Int): Int {
        // As with font size, the argument is only a fallback default for an unsaved indent.
        return readPreferencesRepository.getIndent(defaultIndent)
    }

    /**
     * 保存段落缩进
     * @param indent 段落缩进值
     */
    override fun saveIndent(indent: Int) {
        readPreferencesRepository.saveIndent(indent)
    }

    /**
     * 获取文字默认间距
     * @return 文字默认间距值
     */
    override val defaultSpace: Int get() {
        return readPreferencesRepository.defaultSpace
    }

    /**
     * 保存文字默认间距
     * @param space 文字默认间距值
     */
    override fun saveDefaultSpace(space: Int) {
        readPreferencesRepository.saveDefaultSpace(space)
    }

    /**
     * 获取水平间距
     * @param defaultSpace 默认水平间距
     * @return 水平间距值
     */
    override fun getHorizonSpace(defaultSpace: Float): Float {
        // The Float spacing getters take the caller's default as a fallback; each spacing kind is
        // stored under its own setting, so passing one kind's default to another getter gives that
        // getter's fallback only.
        return readPreferencesRepository.getHorizonSpace(defaultSpace)
    }

    /**
     * 保存水平间距
     * @param horizonSpace 水平间距值
     */
    override fun saveHorizonSpace(horizonSpace: Float) {
        readPreferencesRepository.saveHorizonSpace(horizonSpace)
    }

    /**
     * 获取垂直间距
     * @param defaultSpace 默认垂直间距
     * @return 垂直间距值
     */
    override fun getVerticalSpace(defaultSpace: Float): Float {
        return readPreferencesRepository.getVerticalSpace(defaultSpace)
    }

    /**
     * 保存垂直间距
     * @param verticalSpace 垂直间距值
     */
    override fun saveVerticalSpace(verticalSpace: Float) {
        readPreferencesRepository.saveVerticalSpace(verticalSpace)
    }

    /**
     * 获取段间距
     * @param defaultSpace 默认段间距
     * @return 段间距值
     */
    override fun getParaSpace(defaultSpace: Float): Float {
        return readPreferencesRepository.getParaSpace(defaultSpace)
    }

    /**
     * 保存段间距
     * @param paraSpace 段间距值
     */
    override fun saveParaSpace(paraSpace: Float) {
        readPreferencesRepository.saveParaSpace(paraSpace)
    }

    /**
     * 获取行间距
     * @param defaultSpace 默认行间距
     * @return 行间距值
     */
    override fun getLineSpace(defaultSpace: Float): Float {
        return readPreferencesRepository.getLineSpace(defaultSpace)
    }

    /**
     * 保存行间距
     * @param lineSpace 行间距值
     */
    override fun saveLineSpace(lineSpace: Float) {
        readPreferencesRepository.saveLineSpace(lineSpace)
    }

    /**
     * 获取书籍阅读进度
     * @param bookId 书籍 ID
     * @return 阅读进度信息数组
     */
    override fun getReadProgress(bookId: String): IntArray {
        // The array comes straight from the repository with no length check here; saveReadProgress
        // writes chapter, start and end for a book ID, so callers indexing the result should not
        // assume it holds three entries for a book never saved.
        return readPreferencesRepository.getReadProgress(bookId)
    }

    /**
     * 保存书籍阅读进度
     * @param bookId 书籍 ID
     * @param currentChapter 当前章节
     * @param startPos 起始位置
     * @param endPos 结束位置
     */
    override fun saveReadProgress(bookId: String, currentChapter: Int, startPos: Int, endPos: Int) {
        // All three positions are saved in one call, so chapter and page range for a book are
        // always written together from this class.
        readPreferencesRepository.saveReadProgress(bookId, currentChapter, startPos, endPos)
    }

    /**
     * 获取屏幕常亮状态
     * @return 如果屏幕常亮则返回 true，否则返回 false
     */
    override val isKeepScreenOn: Boolean get() {
        return readPreferencesRepository.isKeepScreenOn
    }

    /**
     * 保存屏幕常亮状态
     * @param enable 是否保持屏幕常亮
     */
    override fun saveKeepScreenOn(enable: Boolean) {
        readPreferencesRepository.saveKeepScreenOn(enable)
    }

    /**
     * 获取全区域翻页状态
     * @return 如果全区域翻页则返回 true，否则返回 false
     */
    override val isAllAreaFlipEnabled: Boolean get() {
        return readPreferencesRepository.isAllAreaFlipEnabled
    }

    /**
     * 保存全区域翻页状态
     * @param allAreaFlip 是否启用全区域翻页
     */
    override fun saveAllAreaFlip(allAreaFlip: Boolean) {
        readPreferencesRepository.saveAllAreaFlip(allAreaFlip)
    }

    /**
     * 获取是否适配刘海屏
     * @return 如果适配刘海屏则返回 true，否则返回 false
     */
    override val isNotchAdapter: Boolean get() {
        return readPreferencesRepository.isNotchAdapter
    }

    /**
     * 保存刘海屏适配状态
     * @param enable 是否适配刘海屏
     */
    override fun saveNotchAdapter(enable: Boolean) {
        readPreferencesRepository.saveNotchAdapter(enable)
    }

    /**
     * 获取阅读栏数
     * @return 阅读栏数
     */
    override val readColumn: Int get() {
        return readPreferencesRepository.readColumn
    }

    /**
     * 保存阅读栏数
     * @param column 阅读栏数
     */
    override fun saveReadColumn(column: Int) {
        readPreferencesRepository.saveReadColumn(column)
    }

    /**
     * 获取翻页样式
     * @return 翻页样式代码
     */
    override val flipStyle: Int get() {
        return readPreferencesRepository.flipStyle
    }

    /**
     * 保存翻页样式
     * @param style 翻页样式代码
     */
    override fun saveFlipStyle(style: Int) {
        readPreferencesRepository.saveFlipStyle(style)
    }

    /**
     * 获取繁体文字设置
     * @return 繁体文字设置值
     */
    override val s2tSetting: String get() {
        return readPreferencesRepository.s2tSetting
    }

    /**
     * 保存繁体文字设置
     * @param setting 繁体文字设置值
     */
    override fun saveS2tSetting(setting: String) {
        // The setting string is stored as given; this class does not check its content.
        readPreferencesRepository.saveS2tSetting(setting)
    }

    /**
     * 判断是否为繁体文字
     * @return 如果是繁体文字则返回 true，否则返回 false
     */
    override val isTraditionText: Boolean get() {
        // Traditional-text state is read separately from getS2tSetting, and nothing in this class
        // keeps the two in step.
        return readPreferencesRepository.isTraditionText
    }

    /**
     * 保存繁体文字设置
     * @param enable 是否为繁体文字
     */
    override fun saveTraditionText(enable: Boolean) {
        readPreferencesRepository.saveTraditionText(enable)
    }

    /**
     * 获取在线 TTS 国家语言
     * @return 在线 TTS 国家语言
     */
    override val onlineTtsCountryLang: String get() {
        return readPreferencesRepository.onlineTtsCountryLang
    }

    /**
     * 保存在线 TTS 国家语言
     * @param tts 在线 TTS 国家语言
     */
    override fun saveOnlineTtsCountryLang(tts: String) {
        readPreferencesRepository.saveOnlineTtsCountryLang(tts)
    }

    /**
     * 获取阅读字体
     * @return 阅读字体
     */
    override val readFont: String get() {
        return readPreferencesRepository.readFont
    }

    /**
     * 保存阅读字体
     * @param font 阅读字体
     */
    override fun saveReadFont(font: String) {
        readPreferencesRepository.saveReadFont(font)
    }

    /**
     * 获取音量键翻页状态
     * @return 如果音量键翻页启用则返回 true，否则返回 false
     */
    override val isVolumeFlipEnable: Boolean get() {
        return readPreferencesRepository.isVolumeFlipEnable
    }

    /**
     * 保存音量键翻页状态
     * @param enable 是否启用音量键翻页
     */
    override fun saveVolumeFlipEnable(enable: Boolean) {
        readPreferencesRepository.saveVolumeFlipEnable(enable)
    }

    /**
     * 获取 TTS 类型
     * @return TTS 类型代码
     */
    override val ttsType: Int get() {
        return readPreferencesRepository.ttsType
    }

    /**
     * 保存 TTS 类型
     * @param ttsType TTS 类型代码
     */
    override fun saveTtsType(ttsType: Int) {
        readPreferencesRepository.saveTtsType(ttsType)
    }

    /**
     * 获取 TTS 阅读速度
     * @param ttsType TTS 类型代码
     * @return TTS 阅读速度
     */
    override fun getTtsReadSpeed(ttsType: Int): Int {
        // Speed is kept per TTS type, so switching types does not carry one engine's speed over to
        // another.
        return readPreferencesRepository.getTtsReadSpeed(ttsType)
    }

    /**
     * 保存 TTS 阅读速度
     * @param ttsType TTS 类型代码
     * @param speed TTS 阅读速度
     */
    override fun saveTtsReadSpeed(ttsType: Int, speed: Int) {
        readPreferencesRepository.saveTtsReadSpeed(ttsType, speed)
    }

    /**
     * 获取 TTS 朗读者
     * @param ttsType TTS 类型代码
     * @return TTS 朗读者
     */
    override fun getTtsReadVoicer(ttsType: Int): String {
        // The voicer is also keyed by TTS type, since a voice name from one engine is only
        // meaningful to that engine.
        return readPreferencesRepository.getTtsReadVoicer(ttsType)
    }

    /**
     * 保存 TTS 朗读者
     * @param ttsType TTS 类型代码
     * @param voicer TTS 朗读者
     */
    override fun saveTtsReadVoicer(ttsType: Int, voicer: String) {
        readPreferencesRepository.saveTtsReadVoicer(ttsType, voicer)
    }

    /**
     * 获取播放步骤
     * @return 播放步骤
     */
    override val playStep: Int get() {
        return readPreferencesRepository.playStep
    }

    /**
     * 保存播放步骤
     * @param step 播放步骤
     */
    override fun savePlayStep(step: Int) {
        readPreferencesRepository.savePlayStep(step)
    }
}
