/*
 * Loads one album with its files, artists and images, and Room fills each list through its own
 * join table keyed on the album's id.
 */
package com.soltetec.diskpanda.db.entity.music.album

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.soltetec.diskpanda.db.entity.music.MusicImageEntity
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity

data class MusicAlbumRelationInfo(
    @Embedded val album: MusicAlbumEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "fid",
        associateBy = Junction(MusicAlbumMusicFileCrossRef::class)
    )
    val files: List<OfflineMusicFile>,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = MusicAlbumArtistCrossRef::class,
            parentColumn = "albumId",
            entityColumn = "artistId"
        )
    )
    val artists: List<MusicArtistEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = MusicAlbumImageCrossRef::class,
            parentColumn = "albumId",
            entityColumn = "imageId"
        )
    )
    val images: List<MusicImageEntity>
)
