/*
 * Junction row linking a music list to one image, with an order value stored beside the pair.
 */
package com.soltetec.diskpanda.core.database.model.music.list

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.soltetec.diskpanda.core.database.model.music.MusicImageEntity

/**
 * The pair (listId, imageId) is the key, so each link appears once; deleting the list or the image
 * row deletes its links by cascade.
 */
@Entity(
    "list_image_cross_ref", primaryKeys = ["listId", "imageId"],
    foreignKeys = [
        ForeignKey(
            MusicListEntity::class,
            ["id"],
            ["listId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(MusicImageEntity::class, ["id"], ["imageId"], onDelete = ForeignKey.CASCADE)
    ]
)
/**
 * Both ids are indexed, which Room expects for foreign-key child columns.
 */
data class MusicListImageCrossRef(
    @ColumnInfo(index = true)
    val listId: Long,

    @ColumnInfo(index = true)
    val imageId: Long,

    val order: Int
)
