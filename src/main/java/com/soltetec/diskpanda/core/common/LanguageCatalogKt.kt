/*
 * Turns "code->name" strings into language picker rows, dropping malformed entries via
 * parseLanguageCatalogEntry. Usual languages get the index letter "#". All other languages get
 * their name's uppercased first letter and are sorted by name. Every row whose code equals
 * selectedCode is marked selected.
 */
@file:JvmName("LanguageCatalogKt")
package com.soltetec.diskpanda.core.common

import java.util.Locale

fun buildLanguageCatalog(
    usualLanguages: Array<String>,
    allLanguages: Array<String>,
    selectedCode: String = ""
): List<LanguageCatalogItem> {
    val usualItems = usualLanguages.mapNotNull { parseLanguageCatalogEntry(it) }.map {
        LanguageCatalogItem(code = it.first, name = it.second, firstLetter = "#", isSelected = it.first == selectedCode)
    }
    // Codes in the usual list are removed from the full list, so those languages appear only under
    // "#".
    val usualCodes = usualItems.mapTo(LinkedHashSet()) { it.code }

    val allItems = allLanguages.mapNotNull { parseLanguageCatalogEntry(it) }
        .filterNot { it.first in usualCodes }
        .map {
            val name = it.second
            val first = name.first().toString().uppercase(Locale.ROOT)
            LanguageCatalogItem(code = it.first, name = name, firstLetter = first, isSelected = it.first == selectedCode)
        }
        .sortedBy { it.name }

    // The alphabetical rows come first and the "#" group goes last.
    return allItems + usualItems
}

fun parseLanguageCatalogEntry(entry: String): Pair<String, String>? {
    // With limit 2 the split happens only at the first arrow, so "en->A->B" gives code "en" and
    // name "A->B".
    val parts = entry.split("->", limit = 2)
    if (parts.size != 2) return null
    val code = parts[0].trim()
    val name = parts[1].trim()
    if (code.isEmpty() || name.isEmpty()) return null
    return code to name
}
