/*
 * Screen state with optional page progress, a download flag and an optional subtitle preview.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb

data class SubtitleSearchWebUiState(
    val pageProgress: Int? = null,
    val isDownloading: Boolean = false,
    val subtitlePreview: SubtitlePreviewState? = null
)
