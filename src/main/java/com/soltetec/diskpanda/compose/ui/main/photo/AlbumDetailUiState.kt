/*
 * Exactly one of three sealed states holds: a loaded Album, an error message, or loading; `when`
 * over them can be exhaustive.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import com.soltetec.diskpanda.compose.model.Album

sealed interface AlbumDetailUiState {
    data class Success(val album: Album) : AlbumDetailUiState
    data class Error(val msg: String) : AlbumDetailUiState
    data object Loading : AlbumDetailUiState
}
