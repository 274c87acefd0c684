/*
 * Holds one page of shared entries in share_list with a total; the defaults are null and 0.
 */
package com.soltetec.diskpanda.core.network.file.model

import com.soltetec.diskpanda.core.model.FilePreviewEntry

data class ShareFileListPageResponseDto(
    val total: Int = 0,
    val share_list: List<FilePreviewEntry>? = null
)
