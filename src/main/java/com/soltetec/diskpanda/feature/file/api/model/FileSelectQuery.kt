/*
 * Carries the parameters of a file picker listing query, including folder-only mode and excluded
 * ids.
 */
package com.soltetec.diskpanda.feature.file.api.model

data class FileSelectQuery(
    val parentId: String,
    val shareFid: String,
    val fromUid: String,
    val searchMusic: Boolean,
    val order: String,
    val dirOnly: Int = 0,
    val excludeFids: Set<String> = emptySet()
)
