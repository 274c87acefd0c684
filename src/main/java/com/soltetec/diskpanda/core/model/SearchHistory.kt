/*
 * Holds one saved search word and its id; both may be null.
 */
package com.soltetec.diskpanda.core.model

data class SearchHistory(
    val word: String? = null,
    val id:String? = null,
)
