/*
 * Turns each offline music action into exactly one Navigator.navigate call with the matching
 * destination key. The when covers every subtype of the sealed class. Item clicks pass an id or
 * serialized data as key arguments. Title clicks and the favorite click go to fixed object keys.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.MusicFiles

fun Navigator.handleOfflineMusicAction(action: OfflineMusicAction) {
    when (action) {
        is OfflineMusicAction.AlbumClicked -> {
            navigate(MusicAlbumDetailNavKey(action.album.id))
        }

        is OfflineMusicAction.ArtistClicked -> {
            navigate(MusicArtistDetailNavKey(action.artist.id))
        }

        is OfflineMusicAction.FavoriteClicked -> {
            navigate(MusicFavoriteNavKey)
        }

        is OfflineMusicAction.MusicFileClicked -> {
            // Maps the track to a FilePreviewModel, wraps it as MusicFiles.OfflineMusic and
            // serializes it with the shared Gson instance. The player key therefore carries a JSON
            // string rather than the object.
            val files = FebBoxGsonHolder.instance.toJson(MusicFiles.OfflineMusic(action.file.toOfflineFilePreviewModel()))
            navigate(MusicPlayBottomNavKey(files))
        }

        is OfflineMusicAction.MusicListClicked -> {
            // Sends the list id together with MUSIC_OFFLINE as the origin value.
            navigate(
                MusicListDetailNavKey(
                    action.musicList.id,
                    MusicListSharedElementFrom.MUSIC_OFFLINE,
                )
            )
        }

        is OfflineMusicAction.MusicTitleClicked -> {
            navigate(OfflineTracksNavKey)
        }

        is OfflineMusicAction.MusicAlbumTitleClicked -> {
            navigate(OfflineAlbumNavKey)
        }

        is OfflineMusicAction.MusicArtistTitleClicked -> {
            navigate(OfflineMusicArtistNavKey)
        }

        is OfflineMusicAction.MusicListTitleClicked -> {
            navigate(OfflineMusicListNavKey)
        }
    }
}
