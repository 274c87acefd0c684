package com.soltetec.diskpanda.core.database.model.music.list

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.soltetec.diskpanda.core.database.model.music.MusicImageEntity
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile

/**
 * Files and images are each loaded through their own junction table. The file side matches the
 * junction's fid against the file's fid column.
 */
data class MusicListRelationInfo(
    @Embedded val musicList: MusicListEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "fid",
        associateBy = Junction(
            MusicListOfflineFileCrossRef::class,
            parentColumn = "id",
            entityColumn = "fid"
        )
    )
    val files: List<OfflineMusicFile>,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            MusicListImageCrossRef::class,
            parentColumn = "listId",
            entityColumn = "imageId"
        )
    )
    val images: List<MusicImageEntity>,
)
