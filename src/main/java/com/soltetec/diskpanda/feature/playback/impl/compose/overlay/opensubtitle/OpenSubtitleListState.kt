/*
 * Sealed load status of a subtitle list, so items exist only in Loaded and an error message only
 * in Error.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle

import com.soltetec.diskpanda.core.model.OpenSubtitleItem

sealed interface OpenSubtitleListState {
    data object Idle : OpenSubtitleListState
    data object Loading : OpenSubtitleListState
    data class Loaded(val items: List<OpenSubtitleItem>) : OpenSubtitleListState
    data class Error(val message: String) : OpenSubtitleListState
}
