/*
 * One page of preview entries plus a total count; the list may be null.
 */
package com.soltetec.diskpanda.core.network.file.model

import com.soltetec.diskpanda.core.model.FilePreviewEntry

data class FileListPageResponseDto(
    val total: Int = 0,
    val file_list: List<FilePreviewEntry>? = null
)
