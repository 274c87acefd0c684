/*
 * Marks a music fid as favourite, with at most one row per fid.
 */
package com.soltetec.diskpanda.core.database.model.music

import androidx.room.Entity

@Entity(
    tableName = "favorite_music",
    primaryKeys = ["fid"],
)
/**
 * favoriteTime defaults to the current epoch milliseconds when the object is built.
 */
data class FavoriteOfflineMusicFileCrossRef(
    val fid: Long,
    val favoriteTime: Long = System.currentTimeMillis(),
)
