/*
 * Holds one file record that kotlinx.serialization can encode or decode, with size, add time and
 * runtime stored as Long values.
 */
package com.soltetec.diskpanda.feature.music.api.model

import kotlinx.serialization.Serializable

@Serializable
data class FileModelDto(
    val fid: String,
    val parentId: String,
    val fileName: String,
    val fileSize: Long,
    val addTime: Long,
    val thumb: String,
    val runtime: Long,
    val remark: String,
    val fromUid: String,
    val fidOrg: String,
)
