/*
 * Carries one page of preview entries and a total count; both entry lists default to null.
 */
package com.soltetec.diskpanda.core.network.file.model

import com.soltetec.diskpanda.core.model.FilePreviewEntry

internal data class FilePreviewPageResponseDto(
    val total: Int = 0,
    val list: List<FilePreviewEntry>? = null,
    val file_list: List<FilePreviewEntry>? = null
)
