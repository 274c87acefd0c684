/*
 * Menu state holding the ordered list of action entries to show.
 */
package com.soltetec.diskpanda.compose.ui.music

data class MusicFileMoreUiState(
    val actions: List<MusicFileMoreActionItem>,
)
