package com.soltetec.diskpanda.core.common

/**
 * The language shown for a title with several audio languages: the first containing
 * [systemLocale], else the first starting with "en", else the first. "" when there are fewer than
 * two languages, since one language is not worth a label.
 */
fun resolveVideoLangLabel(rawLangs: List<String?>, systemLocale: String?): String {
    val langs = rawLangs.filterNotNull().filter { it.isNotBlank() }
    if (langs.size < 2) return ""
    val current = systemLocale?.takeIf { it.isNotBlank() }
    return current?.let { c -> langs.firstOrNull { it.contains(c) } }
        ?: langs.firstOrNull { it.startsWith("en") }
        ?: langs.first()
}
