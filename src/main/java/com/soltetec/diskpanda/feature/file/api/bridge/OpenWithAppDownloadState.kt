/*
 * Immutable snapshot of one download's progress, sizes, status, completion, local path and
 * optional error, carried by download-state flows.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class OpenWithAppDownloadState(
    val progress: Long,
    val maxProgress: Long,
    val downloadSize: String,
    val fileSize: String,
    val status: Int,
    val isComplete: Boolean,
    val localPath: String,
    val fileName: String,
    val errorMsg: String? = null,
)
