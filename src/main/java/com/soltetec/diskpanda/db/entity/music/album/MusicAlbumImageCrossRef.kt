/*
 * Stores the many-to-many link between albums and images as a Room join table, with one row per
 * album–image pair and a position value.
 */
package com.soltetec.diskpanda.db.entity.music.album

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.soltetec.diskpanda.db.entity.music.MusicImageEntity

/**
 * The composite key rejects a duplicate pair, and the cascades drop the link row when its album or
 * its image is deleted.
 */
@Entity(
    tableName = "album_image_cross_ref",
    primaryKeys = ["albumId", "imageId"],
    indices = [
        Index("albumId"),
        Index("imageId")
    ],
    foreignKeys = [
        ForeignKey(
            MusicAlbumEntity::class,
            ["id"],
            ["albumId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            MusicImageEntity::class,
            ["id"],
            ["imageId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class MusicAlbumImageCrossRef(
    val albumId: Long,
    val imageId: Long,
    @ColumnInfo(defaultValue = "0")
    val order: Int
)
