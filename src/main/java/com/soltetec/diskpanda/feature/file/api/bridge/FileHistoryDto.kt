/*
 * Header data for a file's history screen; every field is a string except the showLastVersion
 * flag.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class FileHistoryDto(
    val fileName: String,
    val fileSize: String,
    val thumb: String,
    val showLastVersion: Boolean,
    val lastVersionDesc: String,
    val lastVersionAvatar: String,
    val lastVersionUserName: String
)
