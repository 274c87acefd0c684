/*
 * Holds an optional file summary plus its versions, which default to an empty list.
 */
package com.soltetec.diskpanda.core.network.file.model

data class FileHistoryPageNetworkResultDto(
    val file: FileHistorySummaryNetworkDto? = null,
    val versions: List<FileHistoryVersionWithJsonDto> = emptyList()
)
