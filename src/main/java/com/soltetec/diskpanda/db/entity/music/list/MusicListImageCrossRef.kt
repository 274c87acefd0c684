/*
 * Join table linking music lists to images many-to-many, with a position for each link; the
 * composite key allows each list/image pair only once, and deleting either side removes its links
 * through the cascading foreign keys.
 */
package com.soltetec.diskpanda.db.entity.music.list

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.soltetec.diskpanda.db.entity.music.MusicImageEntity

/**
 * Separate indexes on listId and imageId let lookups and cascade deletes from either parent avoid
 * full table scans.
 */
@Entity(
    "list_image_cross_ref",
    primaryKeys = ["listId", "imageId"],
    foreignKeys = [
        ForeignKey(
            MusicListEntity::class,
            [
                "id"
            ],
            [
                "listId"
            ],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            MusicImageEntity::class,
            [
                "id"
            ],
            [
                "imageId"
            ],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(
            "listId"
        ),
        Index(
            "imageId"
        )
    ]
)
/**
 * The database fills order with 0 when a row is inserted without it.
 */
data class MusicListImageCrossRef(
    val listId: Long,
    val imageId: Long,
    @ColumnInfo(defaultValue = "0")
    val order: Int
)
