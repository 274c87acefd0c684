/*
 * Screen state for picking a download quality; a default instance starts loading, with an empty
 * name, path and quality list.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality

import com.soltetec.diskpanda.feature.file.api.bridge.DownloadQualityUrlDto

data class ChooseDownloadQualityUiState(
    val fileName: String = "",
    val qualities: List<DownloadQualityUrlDto> = emptyList(),
    val downloadPathLabel: String = "",
    val loading: Boolean = true
)
