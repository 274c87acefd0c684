/*
 * Models the artist detail screen as exactly one of three states: loading, loaded data, or an
 * error message.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

sealed interface MusicArtistDetailUiState {
    object Loading : MusicArtistDetailUiState
    data class Success(val data: MusicArtistDetailData) : MusicArtistDetailUiState
    data class Error(val error: String) : MusicArtistDetailUiState
}
