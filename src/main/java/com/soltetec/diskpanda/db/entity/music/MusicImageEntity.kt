package com.soltetec.diskpanda.db.entity.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on url allows at most one row per URL.
 */
@Entity(
    tableName = "music_image",
    indices = [
        Index(value = ["url"], unique = true)
    ]
)
/**
 * Leaving id at 0 lets Room assign a new id on insert.
 */
data class MusicImageEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0,
    @ColumnInfo(name = "url")
    val url: String,
)
