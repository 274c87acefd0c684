package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * Snapshot of one download record; nullable text fields may be absent, while status and size
 * always carry a value.
 */
data class DownloadFileRecordSnapshot(
    val fid: String?,
    val fileName: String?,
    val parentId: String?,
    val localPath: String?,
    val status: Int,
    val size: Long,
    val thumb: String?,
    val shareFid: String?,
    val fromUid: String?,
    val ossFid: String?,
)
