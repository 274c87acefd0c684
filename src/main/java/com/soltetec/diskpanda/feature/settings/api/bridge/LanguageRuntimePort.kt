package com.soltetec.diskpanda.feature.settings.api.bridge

/**
 * 语言运行时端口接口
 *
 * 提供语言相关的运行时操作能力
 */
interface LanguageRuntimePort {
    /** 读取字符串数组资源 */
    fun readStringArray(arrayName: String): Array<String>

    /** 切换应用语言为英文 */
    fun switchAppLanguageToEnglish()

    /** 切换应用语言为中文 */
    fun switchAppLanguageToChinese()

    /** 应用旧版Locale（如需要） */
    fun applyLegacyLocaleIfNeeded(appLanguage: String)
    
    /** 获取应用语言显示名称 */
    fun getAppLanguageDisplayName(appLanguage: String): String
    
    /** 获取媒体语言显示名称 */
    fun getMediaLanguageDisplayName(langCode: String): String

    /** 下载音频语言的默认列表 */
    fun defaultDownloadAudioLanguageEntries(): List<String>
}
