package com.soltetec.diskpanda.feature.filepreview.api.bridge

/**
 * Snapshot of a reader file download.
 */
data class ReaderNativeDownloadSnapshot(
    val fid: String?,
    val status: Int,
    val progress: Long,
    val maxProgress: Long,
    val localPath: String,
    val fileName: String,
)
