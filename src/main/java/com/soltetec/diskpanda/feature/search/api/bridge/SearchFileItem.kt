/*
 * Describes a file search hit: fid, name, parent id and an optional untyped origin.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

data class SearchFileItem(
    val fid: String,
    val fileName: String,
    val parentId: String,
    val origin: Any? = null
)
