/*
 * Pairs a search word with an id; both are nullable, defaulting to null.
 */
package com.soltetec.diskpanda.model

data class SearchHistory(
    val word: String? = null,
    val id: String? = null
)
