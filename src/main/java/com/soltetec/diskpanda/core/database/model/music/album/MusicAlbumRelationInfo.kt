package com.soltetec.diskpanda.core.database.model.music.album

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.soltetec.diskpanda.core.database.model.music.MusicImageEntity
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity

/**
 * A music album together with its files, artists and images.
 */
data class MusicAlbumRelationInfo(
    @Embedded val album: MusicAlbumEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "fid",
        associateBy = Junction(MusicAlbumMusicFileCrossRef::class),
    )
    val files: List<OfflineMusicFile>,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            MusicAlbumArtistCrossRef::class,
            parentColumn = "albumId",
            entityColumn = "artistId",
        ),
    )
    val artists: List<MusicArtistEntity>,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            MusicAlbumImageCrossRef::class,
            parentColumn = "albumId",
            entityColumn = "imageId",
        ),
    )
    val images: List<MusicImageEntity>
)
