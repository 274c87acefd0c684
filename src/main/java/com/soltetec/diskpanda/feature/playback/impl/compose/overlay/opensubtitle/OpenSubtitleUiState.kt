/*
 * Every field has a default, so calling the constructor with no arguments yields an empty starting
 * state.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle

/**
 * selectedLanguageIndex indexes into languages; with the default empty list, index 0 matches no
 * tab.
 */
data class OpenSubtitleUiState(
    val languages: List<OpenSubtitleLanguageTab> = emptyList(),
    val selectedLanguageIndex: Int = 0,
    val listsByLanguage: Map<String, OpenSubtitleListState> = emptyMap(),
    val isDownloading: Boolean = false,
)
