/*
 * Groups the subtitle entries offered under one language string.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

data class DownloadSubtitleLanguageDto(
    val language: String,
    val subtitles: List<DownloadSubtitleItemDto>,
)
