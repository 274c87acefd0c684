/*
 * Fetches tag suggestions for a keyword, keeps at most three, and labels each with the name whose
 * lang equals the lowercased device language, or else its plain name.
 */
package com.soltetec.diskpanda.compose.ui.search

import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.model.SearchImageLabel

suspend fun SearchViewModel.tagsDeferred(keyword: String): List<SearchImageLabel> {
    val listTags = try {
        searchRepository
            .getSearchTagsSuggestionsList(keyword)
    } catch (e: Exception) {
        // A failed fetch yields an empty list, so the mapping step also returns empty.
        listOf()
    }

    return try {
        val tagsTemp = if (listTags.size >= 3) listTags.subList(0,3) else listTags
        tagsTemp.map { imageLabel ->
            SearchImageLabel(
                imageLabel.language.find { language ->
                    language.lang == MyApplication.deviceLang.lowercase()
                }?.name ?: imageLabel.name,
                imageLabel.name
            )
        }
    } catch (e: Exception) {
        listOf()
    }
}
