/*
 * Pairs a lang value with a name; SearchTagSuggestionEntry keeps a list of these.
 */
package com.soltetec.diskpanda.core.data.search.model

data class SearchTagLanguageEntry(
    val lang: String,
    val name: String
)
