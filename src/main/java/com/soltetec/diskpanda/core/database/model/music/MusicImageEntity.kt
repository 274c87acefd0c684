/*
 * Stores image URLs in music_image; id 0 lets Room autogenerate the key on insert.
 */
package com.soltetec.diskpanda.core.database.model.music

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "music_image")
data class MusicImageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0, val url: String
)
