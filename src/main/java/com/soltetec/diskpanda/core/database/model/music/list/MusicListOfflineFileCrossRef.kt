/*
 * Junction row linking a music list to one offline music file, with an order value stored beside
 * the pair.
 */
package com.soltetec.diskpanda.core.database.model.music.list

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile

/**
 * Here id is the list's id and fid references the id column of OfflineMusicFile; the composite key
 * allows each pair once, and deleting either side cascades to these rows.
 */
@Entity(
    "list_file_cross_ref", primaryKeys = ["id", "fid"],
    foreignKeys = [ForeignKey(
        MusicListEntity::class,
        ["id"],
        ["id"],
        onDelete = ForeignKey.CASCADE
    ),
        ForeignKey(OfflineMusicFile::class, ["id"], ["fid"], onDelete = ForeignKey.CASCADE)]
)
data class MusicListOfflineFileCrossRef(
    @ColumnInfo(index = true)
    val id: Long,

    @ColumnInfo(index = true)
    val fid: Long,

    val order: Int
)
