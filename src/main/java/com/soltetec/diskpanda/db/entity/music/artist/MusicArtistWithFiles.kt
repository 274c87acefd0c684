/*
 * Room query result that pairs one artist row with all offline music files linked to it through
 * the artist/file cross-reference table.
 */
package com.soltetec.diskpanda.db.entity.music.artist

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

/**
 * Junction is given no column names, so the cross-reference table must have columns named id and
 * fid to match parentColumn and entityColumn.
 */
data class MusicArtistWithFiles(
    @Embedded
    val musicArtist: MusicArtistEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "fid",
        associateBy = Junction(MusicArtistOfflineFileCrossRef::class)
    )
    val files: List<OfflineMusicFile>
)
