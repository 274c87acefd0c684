/*
 * Flattened file-history summary in which empty strings stand for missing values and
 * hasLastVersion marks whether a last version existed.
 */
package com.soltetec.diskpanda.core.data.file.model

data class FileHistorySummaryEntry(
    val fileName: String,
    val fileSize: Long,
    val thumb: String,
    val hasLastVersion: Boolean,
    val lastVersionDesc: String,
    val lastVersionAvatar: String,
    val lastVersionUserName: String,
)
