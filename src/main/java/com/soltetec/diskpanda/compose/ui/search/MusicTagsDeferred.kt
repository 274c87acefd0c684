/*
 * Fetches music tag suggestions for a keyword and turns up to three of them into SearchImageLabel
 * values that show a device-language name; a failed fetch or mapping gives an empty list.
 */
package com.soltetec.diskpanda.compose.ui.search

import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.model.SearchImageLabel

suspend fun SearchViewModel.musicTagsDeferred(keyword : String): List<SearchImageLabel> {

    val listTags = try {
        searchRepository
            .getSearchMusicTagsSuggestionsList(keyword)
    } catch (e: Exception) {
        listOf()
    }
    return try {
        // Five results keep the first three; two results keep both.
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
