/*
 * Row models for an offline music screen, each variant carrying the data for one section. A
 * section is a counted title header, or grouped files, artists, albums or lists.
 */
package com.soltetec.diskpanda.compose.ui.music.offline

import androidx.annotation.StringRes

import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumWithImages
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.db.entity.music.list.MusicListWithImages

sealed class BaseOfflineMusicItem {
    /**
     * The type field ties a header to the section it introduces.
     */
    data class Title(
        @StringRes val titleResId: Int,
        val count: Int,
        val type: BaseOfflineMusicItemType
    ) : BaseOfflineMusicItem()

    /**
     * Files arrive already split, with one inner list per group.
     */
    data class MusicFiles(val filesGroups : List<List<OfflineMusicFile>>) : BaseOfflineMusicItem()

    data class MusicArtists(val artists: List<MusicArtistEntity>) : BaseOfflineMusicItem()

    data class MusicAlbums(val albums: List<MusicAlbumWithImages>) : BaseOfflineMusicItem()

    /**
     * Carries a favorite count alongside the lists.
     */
    data class MusicLists(val favoriteCount: Int, val list: List<MusicListWithImages>) : BaseOfflineMusicItem()
}
