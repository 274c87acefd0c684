/*
 * Immutable state of the search and upload dialog: the subtitle lists to show, a pending click or
 * custom URL, and an optional input dialog that pairs a string with a callback taking a String.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload

import com.bradetro.videoplayer.model.CustomSubtitle
import com.bradetro.videoplayer.model.WifiUploadSubtitle

data class SearchUploadSubtitleUiState(
    val localFiles: List<WifiUploadSubtitle> = emptyList(),
    val customSubtitles: List<CustomSubtitle> = emptyList(),
    val pendingClick: SearchUploadClickTarget? = null,
    val pendingCustomUrl: CustomSubtitle? = null,
    val inputDialog: Pair<String, (String) -> Unit>? = null,
    val inputText: String = "",
)
