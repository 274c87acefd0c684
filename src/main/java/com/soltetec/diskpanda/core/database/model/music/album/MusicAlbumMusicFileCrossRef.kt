/*
 * Room join row linking an album id to a music file fid.
 */
package com.soltetec.diskpanda.core.database.model.music.album

import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key allows each pair only once.
 */
@Entity(primaryKeys = ["id", "fid"], indices = [Index("fid")])
data class MusicAlbumMusicFileCrossRef(
    val id: Long,
    val fid: Long,
    val order: Int
)
