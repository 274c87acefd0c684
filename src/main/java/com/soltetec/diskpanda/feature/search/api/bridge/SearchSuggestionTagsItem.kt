/*
 * A suggested tag that carries per-language names; language defaults to empty.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

data class SearchSuggestionTagsItem(
    val name: String,
    val displayName: String,
    val language: List<SearchTagLanguageItem> = emptyList(),
)
