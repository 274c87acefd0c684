/*
 * Room query result that loads one music list together with its offline files and its images, each
 * through its own junction table.
 */
package com.soltetec.diskpanda.db.entity.music.list

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.soltetec.diskpanda.db.entity.music.MusicImageEntity
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

/**
 * The image junction maps listId and imageId explicitly because those names differ from the parent
 * and entity keys; this images list is separate from musicList.images, which Room leaves empty.
 */
data class MusicListRelationInfo(
    @Embedded
    val musicList: MusicListEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "fid",
        associateBy = Junction(MusicListOfflineFileCrossRef::class)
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
    val images: List<MusicImageEntity>
)
