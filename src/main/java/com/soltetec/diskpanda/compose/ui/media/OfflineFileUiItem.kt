/*
 * Holds one downloaded file's display values as preformatted strings, kept beside the raw
 * DownloadFile entity they describe.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.db.entity.DownloadFile

/**
 * As a data class, equality and copy() cover every field, including select and downloadFile.
 */
data class OfflineFileUiItem(
    val fid: String,
    val poster : String,
    val filename: String,
    val sizeFormat: String,
    val timeFormat: String,
    val durationFormat: String,
    val quality: String,
    val bitrate: String,
    val subtitleCount: Int,
    val status: Int,
    val downloadProgress: Long,
    val totalSize: Long,
    val select: Boolean,
    val downloadFile: DownloadFile,
)
