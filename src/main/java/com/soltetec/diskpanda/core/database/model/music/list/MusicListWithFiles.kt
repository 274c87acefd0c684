/*
 * Loads a music list with its offline files: junction rows whose id equals the list's id yield fid
 * values, matched against each file's fid column.
 */
package com.soltetec.diskpanda.core.database.model.music.list

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile

data class MusicListWithFiles(
    @Embedded
    val musicList: MusicListEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "fid",
        associateBy = Junction(
            MusicListOfflineFileCrossRef::class,
            parentColumn = "id",
            entityColumn = "fid"
        )
    )
    val files: List<OfflineMusicFile>
)
