/*
 * Maps language tags to display labels, using fixed Chinese names for three regional tags and "en"
 * for null or blank input.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

import java.util.Locale

object ReadVoiceLanguageLabels {
    fun displayLabel(lang: String?): String =
        when (lang?.ifBlank { null } ?: "en") {
            "zh-CN" -> "中文-普通话"
            "zh-TW" -> "中文-台湾"
            "zh-HK" -> "中文-香港"
            else -> {
                val tag = lang?.ifBlank { null } ?: "en"
                // Names the language in the default locale, or shows the raw tag if that name is
                // blank.
                Locale.forLanguageTag(tag).displayLanguage.ifBlank { tag }
            }
        }

    fun distinctLangs(voices: List<String>): List<String> = buildList {
        val seen = HashSet<String>()
        for (v in voices) {
            if (v.isNotBlank() && seen.add(v)) add(v)
        }
    }

    fun resolveInitialLang(savedLang: String?): String =
        savedLang?.ifBlank { null } ?: "en"
}
