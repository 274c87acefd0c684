/*
 * Lists the user intents the favorite-music screen can send, as one sealed hierarchy, so a
 * handler's when-expression can cover each case exhaustively.
 */
package com.soltetec.diskpanda.compose.ui.music.favorite

import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.model.FilePreviewModel

sealed class MusicFavoriteAction {
    data object Back : MusicFavoriteAction()
    data object ToggleType : MusicFavoriteAction()
    data object ToggleSort : MusicFavoriteAction()
    data object MusicStationClick : MusicFavoriteAction()
    /**
     * PlayAll and RandomPlayAll carry the same FilePreviewModel, so only the action type tells
     * ordered play from random play.
     */
    data class PlayAll(val item: FilePreviewModel) : MusicFavoriteAction()
    data class RandomPlayAll(val item: FilePreviewModel) : MusicFavoriteAction()
    data class ItemClick(val item: FilePreviewModel) : MusicFavoriteAction()
    data class ArtistClick(val item: MusicArtistEntity) : MusicFavoriteAction()
    /**
     * Carries the whole artist list as an ArrayList, unlike ArtistClick, which carries one entity.
     */
    data class MoreArtistClick(val artistList: ArrayList<MusicArtistEntity>) :
        MusicFavoriteAction()

    data class MoreClick(val item: FilePreviewModel) : MusicFavoriteAction()
    /**
     * Unlike DownloadClick, which carries no data, this names the offline files to fetch.
     */
    data class StartDownload(val files: List<OfflineMusicFile>) : MusicFavoriteAction()
    data object DownloadClick : MusicFavoriteAction()
}
