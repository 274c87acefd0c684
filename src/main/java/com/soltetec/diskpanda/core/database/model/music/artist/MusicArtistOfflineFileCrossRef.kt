/*
 * Room join row linking an artist id to an offline music file fid.
 */
package com.soltetec.diskpanda.core.database.model.music.artist

import androidx.room.Entity
import androidx.room.Index

/**
 * Each pair appears once, and fid is indexed.
 */
@Entity(primaryKeys = ["id", "fid"], indices = [Index("fid")])
data class MusicArtistOfflineFileCrossRef(
    val id: Long,
    val fid: Long,
    val order: Int
)
