/*
 * Turns stored language choices into locale changes and display names for the settings screen, and
 * leaves resource reads, persistence and resource-level switching to LanguagePlatformPort. The app
 * language has two values, "english" and "chinese". Switching it updates resources, then persists
 * the value, then passes a language tag to AppCompat's per-app locale API. Media language names
 * come from resource strings for the Chinese variants and from java.util.Locale for everything
 * else.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import android.content.Context
import android.os.Build
import android.os.LocaleList
import com.android.resources.R
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguagePlatformPort
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageRuntimePort
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class LanguageRuntimePortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val languagePlatformPort: LanguagePlatformPort
) : LanguageRuntimePort {
    override fun applyLegacyLocaleIfNeeded(appLanguage: String) {
        // Only devices below API 24 need the locale attached here, so on N and newer the method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return
        }
        // Any value other than "english", including an empty one, selects Chinese.
        val locale = if (appLanguage == "english") {
            Locale.ENGLISH
        } else {
            Locale.CHINESE
        }
        languagePlatformPort.attachLegacyLocale(context, locale)
    }

    override fun defaultDownloadAudioLanguageEntries(): List<String> {
        val commonLangEntries = readStringArray("usual_languages").toMutableList()
        val allLangEntries = readStringArray("languages")
        // Usual languages are moved to the end: with all = [a, b, c, d] and usual = [b, d], the
        // result is [a, c, b, d].
        return allLangEntries.filterNot { it in commonLangEntries } + commonLangEntries
    }

    override fun getAppLanguageDisplayName(appLanguage: String): String {
        return when (appLanguage) {
            "english" -> context.getString(R.string.english)
            "chinese" -> context.getString(R.string.chinese)
            else -> {
                // An unrecognised stored value follows the device's first locale: zh-TW gives "zh"
                // and shows Chinese, while fr shows English.
                val currentLocaleLang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleList.getDefault().get(0)
                } else {
                    @Suppress("DEPRECATION")
                    Locale.getDefault()
                }?.language
                if ("zh".equals(currentLocaleLang, ignoreCase = true)) {
                    context.getString(R.string.chinese)
                } else {
                    context.getString(R.string.english)
                }
            }
        }
    }

    override fun getMediaLanguageDisplayName(langCode: String): String {
        // A blank code falls back to the device's current language
        val safeLangCode = if (langCode.isBlank()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList.getDefault().get(0)
            } else {
                @Suppress("DEPRECATION")
                Locale.getDefault()
            }?.language.orEmpty()
        } else {
            langCode
        }

        // Only exact tags match the Chinese cases. A blank code resolved from the device gives
        // just "zh", which goes to Locale and is named in the default locale's language.
        return when (safeLangCode) {
            "zh-CN" -> context.getString(R.string.chinese_simplified)
            "zh-HK", "zh-TW" -> context.getString(R.string.chinese_traditional)
            else -> Locale.forLanguageTag(safeLangCode).displayLanguage
        }
    }

    override fun readStringArray(arrayName: String): Array<String> {
        return languagePlatformPort.readStringArray(arrayName)
    }

    override fun switchAppLanguageToChinese() {
        languagePlatformPort.switchLanguage(Locale.SIMPLIFIED_CHINESE)
        languagePlatformPort.persistAppLanguage("chinese")
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("zh"))
    }

    override fun switchAppLanguageToEnglish() {
        languagePlatformPort.switchLanguage(Locale.ENGLISH)
        languagePlatformPort.persistAppLanguage("english")
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))
    }
}
