/*
 * Sealed set of one-off overlay events, so a `when` over them covers every case; each subtype
 * carries only its own payload.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle

sealed interface OpenSubtitleEvent {
    data class ShowToast(val message: String) : OpenSubtitleEvent
    data class ShowExtendedLanguagePicker(val imdbId: String) : OpenSubtitleEvent
    data class OpenTranscode(val url: String, val language: String, val lang: String, val fileName: String) : OpenSubtitleEvent
}
