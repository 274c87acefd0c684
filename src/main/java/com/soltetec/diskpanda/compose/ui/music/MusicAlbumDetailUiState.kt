/*
 * Models the album detail state as exactly one of three cases: loading, success carrying the data,
 * or an error message.
 */
package com.soltetec.diskpanda.compose.ui.music

sealed interface MusicAlbumDetailUiState {
    data object Loading : MusicAlbumDetailUiState

    data class Success(
        val data: MusicAlbumDetailData
    ) : MusicAlbumDetailUiState

    data class Error(
        val error: String
    ) : MusicAlbumDetailUiState
}
