/*
 * Sealed, so a when over Loading, Success and Error can be exhaustive.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

sealed interface MusicAlbumDetailUiState {
    object Loading : MusicAlbumDetailUiState
    data class Success(val data: MusicAlbumDetailData) : MusicAlbumDetailUiState
    data class Error(val error: String) : MusicAlbumDetailUiState
}
