/*
 * Defines the Room table for albums; the top column leads three indexes, which supports listing
 * pinned albums first by id or title.
 */
package com.soltetec.diskpanda.core.database.model.music.album

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "musicAlbum",
    indices = [
        Index(value = ["title"], ),
        Index(value = ["title", "artistName"], unique = false),
        Index(value = ["top","id"]),
        Index(value = ["top","title"]),
        Index(value = ["top","id","title"]),
    ]
)
data class MusicAlbumEntity(
    @PrimaryKey val id: Long,
    val title: String,
    val cover: String,
    val format: String,
    val tags: String,
    val style: String,
    val release: String,
    val desc: String,
    val songCount: Int,
    val artistName: String,
    val top: Int,
    val customCover:Boolean
){
    @Ignore
    var images:List<String> = emptyList()
}
