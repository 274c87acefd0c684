/*
 * Lists every user intent the favorite-music page can raise as one sealed hierarchy, so a `when`
 * over an action can be exhaustive without an else branch. Data classes carry the item or list the
 * intent targets, while data objects carry no data.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem

sealed class MusicFavoriteAction
{
    data class ItemClick(val item: MusicFavoriteFileItem) : MusicFavoriteAction()
    data class ArtistClick(val item: MusicArtistListItem) : MusicFavoriteAction()

    data class PlayAll(val item: MusicFavoriteFileItem) : MusicFavoriteAction()

    data class RandomPlayAll(val item: MusicFavoriteFileItem) : MusicFavoriteAction()

    // Carries a whole list rather than one item, so the handler receives all artists or files at
    // once.
    data class MoreArtistClick(val artistList : List<MusicArtistListItem>) : MusicFavoriteAction()
    data class MoreClick(val item: MusicFavoriteFileItem) : MusicFavoriteAction()
    data class StartDownload(val files : List<MusicFavoriteFileItem>) : MusicFavoriteAction()

    data object ToggleSort : MusicFavoriteAction()

    data object ToggleType : MusicFavoriteAction()

    data object DownloadClick : MusicFavoriteAction()

    data object MusicStationClick : MusicFavoriteAction()

    data object Back : MusicFavoriteAction()
}
