/*
 * Room entity for the music_list table, keyed by id, holding a list's display text, owner fields,
 * counts and flags.
 */
package com.soltetec.diskpanda.core.database.model.music.list

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity("music_list")
data class MusicListEntity(
    @PrimaryKey @ColumnInfo("id")
    val id: Long,
    val name: String,
    val desc: String,
    val cover: String,
    val username: String,
    val avatar: String,
    val musicCount: Int,
    val customCover: Int,
    val top: Int,
){
    /**
     * Not a column, so it is empty after a query unless assigned; toMusicList copies it out.
     */
    @Ignore
    var images: List<String> = emptyList()
}
