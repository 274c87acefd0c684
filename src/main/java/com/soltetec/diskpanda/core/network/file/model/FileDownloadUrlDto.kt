/*
 * Holds one nullable download_url, so callers must handle its absence.
 */
package com.soltetec.diskpanda.core.network.file.model

data class FileDownloadUrlDto(
    val download_url: String? = null,
)
