/*
 * Lists every user action on the offline music UI as a sealed hierarchy, so a when over
 * OfflineMusicAction can be exhaustive without an else branch. Clicks on items carry the clicked
 * entity, and clicks on titles or favorite carry nothing.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.db.entity.music.list.MusicListEntity

sealed class OfflineMusicAction {

    /**
     * Each item action wraps one entity, and as a data class it compares equal by that entity.
     */
    data class ArtistClicked(val artist: MusicArtistEntity) : OfflineMusicAction()
    data class AlbumClicked(val album: MusicAlbumEntity) : OfflineMusicAction()
    data class MusicListClicked(val musicList: MusicListEntity) : OfflineMusicAction()
    data class MusicFileClicked(val offlineMusicFile: OfflineMusicFile) : OfflineMusicAction()

    /**
     * These have no payload, so each is one shared data object and can be matched by identity.
     */
    data object MusicArtistTitleClicked : OfflineMusicAction()
    data object MusicAlbumTitleClicked : OfflineMusicAction()
    data object MusicListTitleClicked : OfflineMusicAction()
    data object MusicTitleClicked : OfflineMusicAction()
    data object FavoriteClicked : OfflineMusicAction()
}
