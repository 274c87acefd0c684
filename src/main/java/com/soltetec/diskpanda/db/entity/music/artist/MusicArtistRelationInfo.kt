/*
 * Room result type loading one artist with its offline files and its albums; Room fills both lists
 * with extra queries after the main one, so they come from separate reads unless the DAO method
 * runs in a transaction.
 */
package com.soltetec.diskpanda.db.entity.music.artist

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumWithImages

data class MusicArtistRelationInfo(
    @Embedded
    val musicArtist: MusicArtistEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "fid",
        associateBy = Junction(MusicArtistOfflineFileCrossRef::class)
    )
    val files: List<OfflineMusicFile>,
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
