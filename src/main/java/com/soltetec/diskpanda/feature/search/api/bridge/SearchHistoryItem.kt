/*
 * Stores one past search word together with its id.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

data class SearchHistoryItem(
    val id: String,
    val word: String
)
