/*
 * Links albums to offline music files in a Room join table, with one row per album–file pair that
 * is deleted along with either side.
 */
package com.soltetec.diskpanda.db.entity.music.album

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

/**
 * Column id holds the album's id and fid holds the file's fid. MusicAlbumRelationInfo's files
 * junction names no junction columns, so renaming either column breaks that lookup.
 */
@Entity(
    "album_music_file_cross_ref",
    primaryKeys = ["id", "fid"],
    indices = [
        Index("id"),
        Index("fid")
    ],
    foreignKeys = [
        ForeignKey(
            MusicAlbumEntity::class,
            parentColumns = ["id"],
            childColumns = ["id"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            OfflineMusicFile::class,
            parentColumns = ["fid"],
            childColumns = ["fid"],
            onDelete = ForeignKey.CASCADE
        )
    ],
)
data class MusicAlbumMusicFileCrossRef(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "fid") val fid: Long,
    @ColumnInfo(defaultValue = "0")
    val order: Int
)
