/*
 * Room row for the music_list table, holding a playlist's id, text, owner details and counters,
 * keyed by id.
 */
package com.soltetec.diskpanda.db.entity.music.list

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity("music_list")
data class MusicListEntity(
    // 列表ID
    @PrimaryKey val id: Long,
    // 列表名称
    val name: String,
    // 列表描述信息
    val desc: String,
    // 列表封面
    val cover: String,
    // 用户名
    val username: String,
    // 头像
    val avatar: String,
    val musicCount: Int,
    val customCover: Int,
    val top: Int
) {
    /**
     * Room does not store or load images, so it stays empty after a query unless code sets it.
     */
    @Ignore
    var images = listOf<String>()
}
