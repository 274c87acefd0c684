/*
 * Room join row linking an artist to one of its albums, with an order value.
 */
package com.soltetec.diskpanda.core.database.model.music.artist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The artist relation's junction refers to these snake_case column names.
 */
@Entity(primaryKeys = ["artist_id", "album_id"], indices = [Index("album_id")])
data class MusicArtistAlbumCrossRef(
    @ColumnInfo(name = "artist_id")
    val artistId: Long,

    @ColumnInfo(name = "album_id")
    val albumId: Long,

    val order: Int
)
