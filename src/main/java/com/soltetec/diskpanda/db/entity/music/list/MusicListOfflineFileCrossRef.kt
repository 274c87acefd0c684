/*
 * Join table that puts offline music files into music lists, one row per list/file pair with a
 * position; both foreign keys cascade, so removing a list or a file drops its memberships.
 */
package com.soltetec.diskpanda.db.entity.music.list

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

/**
 * Here the id column holds the music_list id rather than a key of its own; the names id and fid
 * let the default Junction in MusicListRelationInfo match without explicit column names.
 */
@Entity(
    "music_list_offline_file_cross_ref",
    primaryKeys = ["id", "fid"],
    foreignKeys = [
        ForeignKey(
            MusicListEntity::class,
            [
                "id"
            ],
            [
                "id"
            ],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            OfflineMusicFile::class,
            [
                "fid"
            ],
            [
                "fid"
            ],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(
            "id"
        ),
        Index(
            "fid"
        )
    ]
)
data class MusicListOfflineFileCrossRef(
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "fid")
    val fid: Long,
    @ColumnInfo(defaultValue = "0")
    val order: Int
)
