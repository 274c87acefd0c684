/*
 * Loads an artist with its offline files through the MusicArtistOfflineFileCrossRef junction: rows
 * whose artistId equals the artist's id supply fileId values, matched against each file's fid
 * column.
 */
package com.soltetec.diskpanda.core.database.model.music.artist

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile

data class MusicArtistWithFiles(
    @Embedded
    val musicArtist: MusicArtistEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "fid",
        associateBy = Junction(
            MusicArtistOfflineFileCrossRef::class,
            parentColumn = "artistId",
            entityColumn = "fileId"
        )
    )
    val files: List<OfflineMusicFile>
)
