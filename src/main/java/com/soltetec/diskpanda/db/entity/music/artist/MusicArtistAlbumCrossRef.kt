/*
 * Room join table linking artists to albums many-to-many, keyed by the artist and album pair so
 * each link is stored once; deleting either parent row deletes its links through the cascades.
 */
package com.soltetec.diskpanda.db.entity.music.artist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity

/**
 * The albumId index lets a cascade from an album delete find its link rows without scanning the
 * table.
 */
@Entity(
    tableName = "music_artist_album_cross_ref",
    primaryKeys = ["artistId", "albumId"],
    foreignKeys = [
        ForeignKey(
            entity = MusicArtistEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("artistId"),
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = MusicAlbumEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("albumId"),
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["artistId"]), Index(value = ["albumId"]), Index(value = ["artistId", "albumId"])]
)
data class MusicArtistAlbumCrossRef(
    @ColumnInfo(name = "artistId")
    val artistId: Long,
    @ColumnInfo(name = "albumId")
    val albumId: Long,
    @ColumnInfo(
        defaultValue = "0"
    )
    val order: Int
)
