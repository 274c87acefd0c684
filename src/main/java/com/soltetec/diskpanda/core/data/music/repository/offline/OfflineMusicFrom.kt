/*
 * Names the source that offline music comes from: a specific music list, a specific album, the
 * favorites, or everything. It is passed with the files to downloadMusicFiles.
 */
package com.soltetec.diskpanda.core.data.music.repository.offline

import com.soltetec.diskpanda.model.MusicAlbum
import com.soltetec.diskpanda.model.MusicList

sealed class OfflineMusicFrom {
    data class MusicListFrom(val musicList: MusicList) : OfflineMusicFrom()

    data class MusicAlbumFrom(val musicAlbum: MusicAlbum) : OfflineMusicFrom()

    data object Favorite : OfflineMusicFrom()

    data object All : OfflineMusicFrom()
}
