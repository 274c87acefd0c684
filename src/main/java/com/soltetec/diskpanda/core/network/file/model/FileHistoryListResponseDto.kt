/*
 * Pairs an optional file summary with an optional version list. A missing list is null, not empty.
 */
package com.soltetec.diskpanda.core.network.file.model

data class FileHistoryListResponseDto(
    val file: FileHistorySummaryNetworkDto? = null,
    val list: List<FileHistoryVersionNetworkDto>? = null,
)
