/*
 * Sealed set of user actions for updating a music list's cover; because the interface is sealed, a
 * `when` over these cases fails to compile if one is left unhandled.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult

sealed interface UpdateMusicListCoverAction {
    data class ToggleCustom(val custom: Boolean) : UpdateMusicListCoverAction
    data class OnSearchTitleChanged(val title: String) : UpdateMusicListCoverAction
    data class OnSearchArtistChanged(val artist: String) : UpdateMusicListCoverAction
    data object OnSearch : UpdateMusicListCoverAction
    data object RetrySearch : UpdateMusicListCoverAction
    data class ChooseCover(val result: ChooseAlbumCoverResult) : UpdateMusicListCoverAction
    /**
     * Unlike ChooseCover, carries the cover as a plain String rather than a
     * ChooseAlbumCoverResult.
     */
    data class ChooseAlbumCover(val cover: String) : UpdateMusicListCoverAction
    data object OnlineSearchAlbumCover : UpdateMusicListCoverAction
    data object HideSearchAlbum : UpdateMusicListCoverAction

    data object Save : UpdateMusicListCoverAction
    data object HideLoading : UpdateMusicListCoverAction
}
