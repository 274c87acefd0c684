/*
 * Load states for the list detail page: loading, success carrying display data, or an error
 * message.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

sealed interface MusicListDetailUiState {
    data object Loading : MusicListDetailUiState
    data class Success(val data: MusicListDetailDisplayData) : MusicListDetailUiState
    data class Error(val message: String) : MusicListDetailUiState
}
