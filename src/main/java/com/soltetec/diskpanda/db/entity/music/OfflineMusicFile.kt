/*
 * Defines the Room table offline_music_file: each row stores one music file's identifiers,
 * thumbnails, hash, track tags and download state (status, bytes so far, error, local path,
 * playing flag).
 */
package com.soltetec.diskpanda.db.entity.music

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * fid is the primary key without autoGenerate, so callers must supply it, and rows left at the
 * default 0 share one key. The playing column's default of 0 matches false, since Room stores
 * Boolean as an integer.
 */
@Entity(tableName = "offline_music_file")
data class OfflineMusicFile(
    @PrimaryKey
    val fid: Long = 0,
    val fileName: String? = null,
    val uid: Long = 0,
    val parentId: Long = 0,
    val ossFid: Long = 0,
    val thumb: String? = null,
    val thumbSmall: String? = null,
    val thumbBig: String? = null,
    val fileSize: Long = 0,
    val addTime: Long = 0,
    val fileCreateTime: Long = 0,
    val hash: String? = null,
    val hashType: String? = null,
    val fidOrg: Long = 0,
    val fromUid: Long = 0,
    val isCollect: Int = 0,
    val title: String? = null,
    val artist: String? = null,
    val artistId: Long = 0,
    val artistCover: String? = null,
    val album: String? = null,
    val genre: String? = null,
    val quality: String? = null,
    val runtime: Int = 0,
    val shareFid: Long = 0,
    val downloadStatus: Int = 0,
    val downloadSize: Long = 0,
    val error: Int = 0,
    val path: String? = null,
    @ColumnInfo(defaultValue = "0")
    val playing: Boolean = false,
)
