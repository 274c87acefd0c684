package com.soltetec.diskpanda.core.database.model.music.artist

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumWithImages

/**
 * A music artist together with its files and albums.
 */
data class MusicArtistRelationInfo(
    @Embedded
    val musicArtist: MusicArtistEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "fid",
        associateBy = Junction(MusicArtistOfflineFileCrossRef::class),
    )
    val files: List<OfflineMusicFile>,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            MusicArtistAlbumCrossRef::class,
            parentColumn = "artist_id",
            entityColumn = "album_id",
        ),
    )
    val albumList: List<MusicAlbumWithImages>
)
