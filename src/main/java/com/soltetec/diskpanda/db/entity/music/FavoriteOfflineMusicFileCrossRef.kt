/*
 * Room table of favorited offline music files. fid is both the primary key and a foreign key to
 * OfflineMusicFile, so deleting that file cascades to delete its favorite row.
 */
package com.soltetec.diskpanda.db.entity.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * 收藏音乐-音乐关联表
 */
@Entity(
    tableName = "favorite_offline_music_file",
    primaryKeys = ["fid"],
    foreignKeys = [
        ForeignKey(
            entity = OfflineMusicFile::class,
            parentColumns = ["fid"],
            childColumns = ["fid"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["fid"])
    ]
)
/**
 * A file can be favorited at most once because fid is the key. favoriteTime defaults to epoch
 * milliseconds taken when the object is constructed.
 */
data class FavoriteOfflineMusicFileCrossRef(
    @ColumnInfo(name = "fid")
    val fid: Long,
    @ColumnInfo(name = "favorite_time")
    val favoriteTime: Long = System.currentTimeMillis()
)
