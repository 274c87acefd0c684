/*
 * Builds subtitle language pickers from two string arrays read through the language runtime port,
 * each entry being a code and a name joined by "->". The full list is sorted by name and grouped
 * by first letter, and the usual languages are appended at the end under "#".
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleExtendedLanguageOption
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleLanguageOption
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageRuntimePort
import javax.inject.Inject

class OpenSubtitleHostPortImpl @Inject constructor(
    private val languageRuntimePort: LanguageRuntimePort,
) : OpenSubtitleHostPort {
    override fun readAllLanguages(): List<OpenSubtitleExtendedLanguageOption> {
        val all = languageRuntimePort.readStringArray("languages")
            .mapNotNull {
                // The section letter is the upper-cased first character of the display name. For
                // example, "de->Deutsch" gives the letter "D".
                parseLanguageCatalogEntry(it)?.let { pair ->
                    OpenSubtitleExtendedLanguageOption(
                        code = pair.first,
                        displayName = pair.second,
                        sectionLetter = pair.second.first().uppercase(),
                    )
                }
            }
            .sortedBy { it.displayName }
        // Usual languages go last, grouped under "#".
        val usual = languageRuntimePort.readStringArray("usual_languages")
            .mapNotNull {
                parseLanguageCatalogEntry(it)?.let { pair ->
                    OpenSubtitleExtendedLanguageOption(
                        code = pair.first,
                        displayName = pair.second,
                        sectionLetter = "#",
                    )
                }
            }
        // Entries whose code is also in the usual list are dropped and the usual ones are
        // appended. A code present in both lists therefore shows only in the trailing "#" group,
        // in the usual array's order.
        return all
            .filterNot { one -> usual.any { it.code == one.code } }
            .plus(usual)
    }

    override fun readUsualLanguages(): List<OpenSubtitleLanguageOption> {
        return languageRuntimePort.readStringArray("usual_languages")
            .mapNotNull {
                parseLanguageCatalogEntry(it)?.let { pair ->
                    OpenSubtitleLanguageOption(
                        code = pair.first,
                        displayName = pair.second,
                    )
                }
            }
    }

    private fun parseLanguageCatalogEntry(value: String): Pair<String, String>? {
        // The split happens at every "->", so only values with exactly one arrow give two parts.
        // For example, "a->b->c" gives three parts, returns null, and is skipped by the callers'
        // mapNotNull.
        val parts = value.split("->")
        return if (parts.size == 2) {
            parts[0] to parts[1]
        } else {
            null
        }
    }
}
