/*
 * Holds one file search hit, its parent id, and an optional untyped origin.
 */
package com.soltetec.diskpanda.core.data.search.model

data class SearchFileEntry(
    val fid: String,
    val fileName: String,
    val parentId: String,
    val origin: Any? = null
)
