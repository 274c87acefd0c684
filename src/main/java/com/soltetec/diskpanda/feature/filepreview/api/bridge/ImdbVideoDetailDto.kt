/*
 * Holds optional IMDb details plus preview files, defaulting to null info and an empty list.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto

data class ImdbVideoDetailDto(
    val imdbInfo: ImdbInfoDetailDto? = null,
    val fileList: List<FilePreviewModelDto> = emptyList()
)
