/*
 * Defines the closed set of actions the cover update screen emits: album search input and
 * visibility, retrying, loading dismissal, cover picking, custom mode and saving. Because it is
 * sealed, a when over it can be exhaustive.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover

import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverChooseResult

sealed interface UpdateMusicListCoverAction {
  data class ChooseAlbumCover(val cover: String) : UpdateMusicListCoverAction

  data object HideSearchAlbum : UpdateMusicListCoverAction

  data object OnSearch : UpdateMusicListCoverAction

  data class OnSearchArtistChanged(val artist: String) : UpdateMusicListCoverAction

  data class OnSearchTitleChanged(val title: String) : UpdateMusicListCoverAction

  data object OnlineSearchAlbumCover : UpdateMusicListCoverAction

  data object HideLoading : UpdateMusicListCoverAction

  data object RetrySearch : UpdateMusicListCoverAction

  data object Save : UpdateMusicListCoverAction

  data class ChooseCover(val result: UpdateMusicListCoverChooseResult) : UpdateMusicListCoverAction

  /**
   * Carries the target value instead of flipping, so sending it twice gives the same result.
   */
  data class ToggleCustom(val custom: Boolean) : UpdateMusicListCoverAction
}
