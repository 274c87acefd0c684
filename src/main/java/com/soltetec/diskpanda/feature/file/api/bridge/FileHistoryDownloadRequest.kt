/*
 * One history download entry; only downloadUrl is required, and the other fields are nullable.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class FileHistoryDownloadRequest(
    val downloadUrl: String,
    val quality: String?,
    val fileName: String?,
    val ossFid: String?
)
