/*
 * Defines the closed set of user events that offline music screens can raise.
 * Navigator.handleOfflineMusicAction maps each one to a destination key.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineAlbumListItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineTracksFileItem

sealed class OfflineMusicAction {
    /**
     * Carries the whole track item, because the handler turns it into a preview model for the
     * player key.
     */
    data class MusicFileClicked(val file: OfflineTracksFileItem) : OfflineMusicAction()
    /**
     * The list, album and artist clicks carry items, but the handler reads only their id.
     */
    data class MusicListClicked(val musicList: MusicListListItem) : OfflineMusicAction()
    data class AlbumClicked(val album: OfflineAlbumListItem) : OfflineMusicAction()
    data class ArtistClicked(val artist: MusicArtistListItem) : OfflineMusicAction()
    /**
     * The object actions take no data, and each one opens a fixed destination key.
     */
    data object FavoriteClicked : OfflineMusicAction()
    data object MusicTitleClicked : OfflineMusicAction()
    data object MusicAlbumTitleClicked : OfflineMusicAction()
    data object MusicArtistTitleClicked : OfflineMusicAction()
    data object MusicListTitleClicked : OfflineMusicAction()
}
