/*
 * Room join table linking artists to offline music files, keyed by the artist id and file fid pair
 * so each link is stored once; deleting the artist or the file removes the link.
 */
package com.soltetec.diskpanda.db.entity.music.artist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

@Entity(
    tableName = "music_artist_offline_file_cross_ref",
    primaryKeys = ["id", "fid"],
    foreignKeys = [
        ForeignKey(
            entity = MusicArtistEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("id"),
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = OfflineMusicFile::class,
            parentColumns = arrayOf("fid"),
            childColumns = arrayOf("fid"),
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["id"]), Index(value = ["fid"]), Index(value = ["id", "fid"])]
)
/**
 * The columns id and fid have the same names as the parent keys, so the Junction in
 * MusicArtistRelationInfo finds them without naming parentColumn or entityColumn.
 */
data class MusicArtistOfflineFileCrossRef(
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "fid")
    val fid: Long,
    @ColumnInfo(
        defaultValue = "0"
    )
    val order: Int
)
