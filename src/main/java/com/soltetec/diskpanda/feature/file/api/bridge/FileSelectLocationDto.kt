/*
 * Identifies a folder position by parent id, share context and an Int parent-shared flag.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class FileSelectLocationDto(
    val parentId: String,
    val shareFid: String,
    val fromUid: String,
    val parentIsShared: Int,
)
