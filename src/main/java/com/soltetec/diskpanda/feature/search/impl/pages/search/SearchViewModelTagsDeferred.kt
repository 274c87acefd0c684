/*
 * Fetches tag suggestions for a keyword through the view model's store and keeps the first three;
 * any failure gives an empty list.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.feature.search.api.bridge.SearchSuggestionTagsItem

private class SearchViewModelTagsDeferred(
    private val model: SearchViewModel,
    private val keyword: String
) {

    suspend operator fun invoke(): List<SearchSuggestionTagsItem> = try {
        model.searchStore.getSearchTagsSuggestionsList(
            keyword = keyword
        ).take(3)
    } catch (error: Exception) {
        emptyList()
    }
}
