/*
 * Pairs a past search word with its id; data-class equality compares both fields.
 */
package com.soltetec.diskpanda.core.data.search.model

data class SearchHistoryEntry(
    val id: String,
    val word: String
)
