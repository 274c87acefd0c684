/*
 * Room loads a MusicListEntity with its OfflineMusicFile rows through
 * MusicListOfflineFileCrossRef; the Junction names no columns, so that table must have columns
 * named id and fid.
 */
package com.soltetec.diskpanda.db.entity.music.list

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

data class MusicListWithFiles(
    @Embedded
    val musicList: MusicListEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "fid",
        associateBy = Junction(
            MusicListOfflineFileCrossRef::class,
        )
    )
    val files : List<OfflineMusicFile>
)
