/*
 * Models the artist detail screen as one of three states: loading, loaded data, or an error
 * message.
 */
package com.soltetec.diskpanda.compose.ui.music

sealed interface MusicArtistDetailUiState {
    object Loading : MusicArtistDetailUiState
    data class Success(val data: MusicArtistDetailData) : MusicArtistDetailUiState
    data class Error(val error: String) : MusicArtistDetailUiState
}
