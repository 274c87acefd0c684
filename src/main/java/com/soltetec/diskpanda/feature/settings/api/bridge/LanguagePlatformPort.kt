package com.soltetec.diskpanda.feature.settings.api.bridge

import android.content.Context
import java.util.Locale

/**
 * 语言平台端口接口
 *
 * 提供Android平台相关的语言操作能力
 */
interface LanguagePlatformPort {
    /** 读取字符串数组资源 */
    fun readStringArray(arrayName: String): Array<String>

    /** 切换语言 */
    fun switchLanguage(locale: Locale)
    
    /** 持久化应用语言设置 */
    fun persistAppLanguage(appLanguage: String)

    /** 为Activity/Context附加旧版Locale */
    fun attachLegacyLocale(context: Context, locale: Locale)
}
