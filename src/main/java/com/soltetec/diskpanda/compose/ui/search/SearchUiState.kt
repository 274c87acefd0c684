/*
 * Models the search screen's states as sealed subtypes, so a when over them covers loading,
 * suggestions, history, results and error exhaustively.
 */
package com.soltetec.diskpanda.compose.ui.search

import com.soltetec.diskpanda.model.SearchHistory
import com.soltetec.diskpanda.model.SearchImageLabel

sealed class SearchUiState {
    data object Loading : SearchUiState()
    data class ShowSuggestion(val suggestion: List<String>,val suggestionTags : List<SearchImageLabel>,val musicSuggestionTag : List<SearchImageLabel>) : SearchUiState()

    data class ShowHistory(val searchHistory: List<SearchHistory>) : SearchUiState()

    /**
     * Carries the result together with the available types and the one currently selected.
     */
    data class ShowSearchResult(
        val types: List<SearchTypeItem>,
        val selectType: SearchType,
        val folderName: String,
        val result: SearchResult
    ) : SearchUiState()

    data class Error(val msg: String) : SearchUiState()
}
