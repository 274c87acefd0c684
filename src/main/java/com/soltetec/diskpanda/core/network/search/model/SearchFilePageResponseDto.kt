/*
 * Carries one page of file search results: a count defaulting to 0, and nullable entries.
 */
package com.soltetec.diskpanda.core.network.search.model

import com.soltetec.diskpanda.core.model.FilePreviewEntry

data class SearchFilePageResponseDto(
    val total: Int = 0,
    val list: List<FilePreviewEntry>? = null,
)
