/*
 * Room table of albums, keyed by an id the caller supplies rather than one Room generates. Rows
 * that lack customCover read it as false.
 */
package com.soltetec.diskpanda.db.entity.music.album

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "music_album")
data class MusicAlbumEntity(
    @PrimaryKey
    val id: Long,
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
    @ColumnInfo(defaultValue = "false")
    val customCover: Boolean
) {
    /**
     * Not stored in the table, so images is empty after every load until code sets it in memory.
     */
    @Ignore
    var images: List<String> = emptyList()
}
