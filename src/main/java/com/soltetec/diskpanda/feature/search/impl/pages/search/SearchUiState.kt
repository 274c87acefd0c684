/*
 * Models the search screen as exactly one of five mutually exclusive states: suggestions, history,
 * results, loading or error, each carrying only the data it shows.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.feature.search.api.bridge.SearchHistoryItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchSuggestionTagsItem

sealed class SearchUiState {
    ///显示关键字建议
    data class ShowSuggestion(
        val suggestion: List<String>,
        val suggestionTags: List<SearchSuggestionTagsItem>,
        val musicSuggestionTag: List<SearchSuggestionTagsItem>
    ) : SearchUiState()

    ///显示搜索历史记录
    data class ShowHistory(val searchHistory: List<SearchHistoryItem>) : SearchUiState()

    ///显示搜索结果
    data class ShowSearchResult(
        val types: List<SearchTypeItem>,
        val selectType: SearchType,
        val folderName: String,
        val searchResult: SearchResult
    ) : SearchUiState()

    ///等待中
    data object Loading : SearchUiState()

    ///错误
    data class Error(val msg: String) : SearchUiState()

}
