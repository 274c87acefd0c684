/*
 * Immutable screen state holding a list of preview files, a position in it and a title.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto

data class FilePreviewUiState(
    val fileList: List<FilePreviewModelDto> = emptyList(),
    val currentIndex: Int = 0,
    val title: String = ""
)
