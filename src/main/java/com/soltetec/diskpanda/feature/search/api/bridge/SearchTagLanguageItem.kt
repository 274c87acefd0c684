/*
 * Pairs a lang value with the tag name given for it.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

data class SearchTagLanguageItem(
    val lang: String,
    val name: String,
)
