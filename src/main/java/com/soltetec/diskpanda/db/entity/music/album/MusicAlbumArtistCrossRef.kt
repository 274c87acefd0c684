/*
 * Room join table that links albums and artists many to many. Both columns form the primary key,
 * so each album and artist pair is stored at most once. Deleting the album or the artist also
 * deletes the link, and each column is indexed for lookups from either side.
 */
package com.soltetec.diskpanda.db.entity.music.album

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity

@Entity(
    tableName = "album_artist_cross_ref",
    primaryKeys = ["albumId", "artistId"],
    foreignKeys = [
        ForeignKey(
            entity = MusicAlbumEntity::class,
            parentColumns = ["id"],
            childColumns = ["albumId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = MusicArtistEntity::class,
            parentColumns = ["id"],
            childColumns = ["artistId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["albumId"]), Index(value = ["artistId"])]
)
data class MusicAlbumArtistCrossRef(
    val albumId: Long,
    val artistId: Long,
    @ColumnInfo(defaultValue = "0")
    val order: Int,
)
