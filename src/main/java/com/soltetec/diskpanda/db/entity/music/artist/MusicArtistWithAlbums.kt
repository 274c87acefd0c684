/*
 * Room result type pairing one artist with the albums linked through music_artist_album_cross_ref,
 * without the offline files that MusicArtistRelationInfo also loads.
 */
package com.soltetec.diskpanda.db.entity.music.artist

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumWithImages

/**
 * The junction's order column is not used by this relation, so albums come back in no set order.
 */
data class MusicArtistWithAlbums(
    @Embedded
    val musicArtist: MusicArtistEntity,
    @Relation(
        entity = MusicAlbumEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = MusicArtistAlbumCrossRef::class,
            parentColumn = "artistId",
            entityColumn = "albumId"
        )
    )
    val albumList: List<MusicAlbumWithImages>
)
