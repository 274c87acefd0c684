/*
 * Album detail is always in one of three sealed states (loading, loaded payload or error message),
 * so a when over them needs no else branch.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail

import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload

sealed interface AlbumDetailUiState {
    data object Loading : AlbumDetailUiState
    data class Success(val album: AlbumDetailNavPayload) : AlbumDetailUiState
    data class Error(val msg: String) : AlbumDetailUiState
}
