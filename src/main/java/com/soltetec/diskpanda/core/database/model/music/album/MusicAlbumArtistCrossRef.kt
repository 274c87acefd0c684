/*
 * Defines the Room join table that links albums to artists, with an order value for sorting
 * artists within an album or albums within an artist.
 */
package com.soltetec.diskpanda.core.database.model.music.album

import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "musicAlbumArtistCrossRef",
    primaryKeys = ["albumId", "artistId"],
    indices = [
        Index(
            value = ["artistId", "albumId"],
            unique = true
        ),
        Index(value = ["artistId"]),
        Index(value = ["albumId"]),
        Index(value = ["order"]),
        Index(value = ["albumId", "order"]),
        Index(value = ["artistId","order"]),
    ]
)
/**
 * The composite primary key allows each album–artist pair only once, so adding the same pair again
 * conflicts.
 */
data class MusicAlbumArtistCrossRef(
    val albumId: Long,
    val artistId: Long,
    val order: Int
)
