/*
 * One history version with empty strings for missing text and the raw version JSON kept beside the
 * parsed fields.
 */
package com.soltetec.diskpanda.core.data.file.model

data class FileHistoryVersionEntry(
    val id: String,
    val uid: String,
    val username: String,
    val avatar: String,
    val desc: String,
    val fileName: String,
    val fileSize: Long,
    val dateline: Long,
    val versionJson: String,
)
