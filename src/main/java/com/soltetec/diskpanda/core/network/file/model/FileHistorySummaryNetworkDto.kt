/*
 * Summarizes a file: name, thumbnail, size (defaulting to 0) and an optional latest version.
 */
package com.soltetec.diskpanda.core.network.file.model

data class FileHistorySummaryNetworkDto(
    val file_name: String? = null,
    val thumb: String? = null,
    val file_size: Long = 0L,
    val last_version: FileHistoryVersionNetworkDto? = null
)
