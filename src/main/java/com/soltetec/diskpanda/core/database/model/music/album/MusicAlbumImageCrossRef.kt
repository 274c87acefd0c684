/*
 * Defines the Room join table that lists the images or media of an album, with order setting their
 * sequence within that album.
 */
package com.soltetec.diskpanda.core.database.model.music.album

import androidx.room.Entity
import androidx.room.Index

// 本表用于控制特定专辑的media列表
@Entity(
    tableName = "albumImagesCrossRef",
    primaryKeys = [
        "albumId",
        "imageId"
    ],
    indices = [
        Index(
            value = ["albumId", "imageId"],
            unique = true
        ),
        Index(value = ["albumId"]),
        Index(value = ["imageId"]),
        Index(value = ["order"]),
        Index(value = ["albumId", "order"]),
    ]
)
/**
 * Each album–image pair can exist only once, because both columns form the primary key.
 */
data class MusicAlbumImageCrossRef(
    val albumId: Long,
    val imageId: Long,
    val order:Int
)
