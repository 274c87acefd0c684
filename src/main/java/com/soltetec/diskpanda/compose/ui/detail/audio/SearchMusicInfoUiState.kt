/*
 * Immutable screen state: the current title and artist inputs, plus the track list wrapped in
 * Result.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.soltetec.diskpanda.core.common.Result

data class SearchMusicInfoUiState(
    val title: String,
    val artist: String,
    val musicList: Result<List<MusicInfo>>
)
