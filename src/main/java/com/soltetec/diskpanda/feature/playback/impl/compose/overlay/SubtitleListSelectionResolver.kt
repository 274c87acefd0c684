/*
 * Finds the language group and item position of a requested subtitle inside a map of subtitle
 * lists keyed by language. Two subtitles match by sid when both have a non-blank sid. Otherwise
 * they match by URL with the query and fragment removed and percent-decoding applied, and failing
 * that by decoded name ignoring case. The resolver tries the given language index, then every
 * group in order, then the first item flagged select, and finally settles for an inferred
 * language. reconcileSelectedSubtitleWithList drives it with index -1 and keeps only results that
 * point at a real item.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import com.bradetro.videoplayer.model.Subtitle
import java.net.URLDecoder

/** 解析选中字幕在分组列表中的位置：先查指定语种，再查全部语种，再找已选中项，最后回退到推断的语种。 */
internal fun resolveSubtitleListSelection(
    languages: List<String>,
    subtitles: LinkedHashMap<String, ArrayList<Subtitle>>,
    selectSubtitles: Pair<Int, Subtitle?>?,
): SubtitleListSelection {
    // With no pair or no subtitle, the result is group 0, item -1, with no subtitle.
    if (selectSubtitles == null || selectSubtitles.second == null) {
        return SubtitleListSelection(0, -1, null)
    }
    val requested = selectSubtitles.second!!
    val languageIndex = selectSubtitles.first

    // An out-of-range index, such as the -1 that the reconcile function passes, skips this step.
    if (languageIndex in languages.indices) {
        val list = subtitles[languages[languageIndex]].orEmpty()
        val i = list.indexOfFirst { listItem -> subtitlesMatch(listItem, requested) }
        if (i >= 0) {
            return SubtitleListSelection(languageIndex, i, list[i])
        }
    }

    // The first group in language order that holds a match wins, so a subtitle listed under two
    // languages resolves to the earlier one.
    findSelectedInAllLanguages(languages, subtitles, requested)?.let { return it }

    // Nothing matched, so any item flagged select is returned even though it is not the requested
    // subtitle.
    for ((currentLanguageIndex, language) in languages.withIndex()) {
        val list = subtitles[language].orEmpty()
        for ((i, item) in list.withIndex()) {
            if (item.select) {
                return SubtitleListSelection(currentLanguageIndex, i, item)
            }
        }
    }
    // Every group has already been searched without a match by now, so this result normally has
    // itemIndex -1 and a null subtitle; only the language index is inferred.
    val resolvedLanguageIndex = resolveLanguageIndex(languages, subtitles, requested, languageIndex)
    val list = subtitles[languages.getOrNull(resolvedLanguageIndex)].orEmpty()
    val itemIndex = list.indexOfFirst { item -> subtitlesMatch(item, requested) }
    return SubtitleListSelection(
        languageIndex = resolvedLanguageIndex,
        itemIndex = itemIndex,
        subtitle = list.getOrNull(itemIndex),
    )
}

private fun resolveLanguageIndex(
    languages: List<String>,
    subtitles: LinkedHashMap<String, ArrayList<Subtitle>>,
    requested: Subtitle,
    explicitIndex: Int,
): Int = when {
    // Example: with languages ["en","zh"], an explicit index of -1 and requested.language "zh",
    // this falls through to the next branch and yields 1.
    explicitIndex in languages.indices -> explicitIndex
    languages.indexOf(requested.language) >= 0 -> languages.indexOf(requested.language)
    else -> languages.indexOfFirst { language ->
        subtitles[language]?.any { item -> item.lang == requested.lang } == true
    }.takeIf { it >= 0 } ?: 0
}

private fun findSelectedInAllLanguages(
    languages: List<String>,
    subtitles: LinkedHashMap<String, ArrayList<Subtitle>>,
    requested: Subtitle,
): SubtitleListSelection? {
    for ((languageIndex, language) in languages.withIndex()) {
        // Language keys absent from the map are skipped rather than treated as empty.
        val list = subtitles[language] ?: continue
        val itemIndex = list.indexOfFirst { item -> subtitlesMatch(item, requested) }
        if (itemIndex >= 0) {
            return SubtitleListSelection(languageIndex, itemIndex, list[itemIndex])
        }
    }
    return null
}

fun reconcileSelectedSubtitleWithList(
    subtitles: LinkedHashMap<String, ArrayList<Subtitle>>?,
    selected: Subtitle,
): Pair<Int, Subtitle>? {
    // Languages come from the map's key order, which for LinkedHashMap is insertion order.
    if (subtitles == null || subtitles.isEmpty()) return null
    val languages = subtitles.keys.toList()
    val selection = resolveSubtitleListSelection(
        languages = languages,
        subtitles = subtitles,
        selectSubtitles = Pair(-1, selected),
    )
    // Both the null and the negative-index checks drop the fallback result, but an item picked
    // only for its select flag still gets through.
    val resolvedSubtitle = selection.subtitle ?: return null
    if (selection.itemIndex < 0) return null
    return Pair(selection.languageIndex, resolvedSubtitle)
}

/**
 * Example: two items with different non-blank sids never match, even when their URLs are
 * identical.
 */
private fun subtitlesMatch(item: Subtitle, selected: Subtitle): Boolean {
    val selectedIdentity = selected.sid?.takeIf { it.isNotBlank() }
    val itemIdentity = item.sid?.takeIf { it.isNotBlank() }
    // A blank sid on either side is ignored, so two blank sids never count as a match.
    if (selectedIdentity != null && itemIdentity != null) return itemIdentity == selectedIdentity

    val selectedUrl = subtitleUrlKey(selected.url)
    val itemUrl = subtitleUrlKey(item.url)
    // Unequal URLs do not end the comparison; it falls through to the name check.
    if (selectedUrl != null && itemUrl != null && selectedUrl == itemUrl) return true

    val selectedName = subtitleNameKey(selected.name)
    val itemName = subtitleNameKey(item.name)
    return selectedName != null && itemName != null &&
        selectedName.equals(itemName, ignoreCase = true)
}

private fun subtitleNameKey(name: String?): String? {
    // A malformed escape makes decode throw, and the raw name is then used; decoding also turns
    // '+' into a space.
    return name?.takeIf { it.isNotBlank() }?.let { raw -> runCatching { URLDecoder.decode(raw, "UTF-8") }.getOrDefault(raw) }
}

private fun subtitleUrlKey(url: String?): String? {
    val trimmed = url?.takeIf { it.isNotBlank() } ?: return null
    val withoutQuery = trimmed.substringBefore('?').substringBefore('#')
    return runCatching { URLDecoder.decode(withoutQuery, "UTF-8") }.getOrDefault(withoutQuery)
}
