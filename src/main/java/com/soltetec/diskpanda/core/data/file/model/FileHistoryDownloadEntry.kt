/*
 * Download link for one history version; only the URL is non-null.
 */
package com.soltetec.diskpanda.core.data.file.model

data class FileHistoryDownloadEntry(
    val downloadUrl: String,
    val quality: String?,
    val fileName: String?,
    val ossFid: String?,
)
