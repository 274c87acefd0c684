/*
 * Models the detail screen as loading, failed with a message, or loaded with its data.
 */
package com.soltetec.diskpanda.compose.ui.music

sealed interface MusicListDetailUiState {
    data class Success(val data: MusicListDetailData) : MusicListDetailUiState
    data class Error(val error: String) : MusicListDetailUiState
    data object Loading : MusicListDetailUiState
}
