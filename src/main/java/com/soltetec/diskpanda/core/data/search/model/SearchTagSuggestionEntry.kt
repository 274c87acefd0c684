/*
 * Holds a suggested tag name with its per-language names as SearchTagLanguageEntry items.
 */
package com.soltetec.diskpanda.core.data.search.model

data class SearchTagSuggestionEntry(
    val name: String,
    val languages: List<SearchTagLanguageEntry>
)
