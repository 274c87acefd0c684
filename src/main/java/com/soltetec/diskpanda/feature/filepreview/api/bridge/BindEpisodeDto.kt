/*
 * Episode binding payload; every field has a default, with episode starting at 1 and fileList
 * empty.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto

data class BindEpisodeDto(
    val imdbId: String = "",
    val title: String = "",
    val description: String = "",
    val episode: Int = 1,
    val fileList: List<FilePreviewModelDto> = emptyList(),
)
