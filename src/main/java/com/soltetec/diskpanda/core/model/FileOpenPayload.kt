/*
 * Bundles a file entry's identity and attributes into one immutable value: callers must give fid,
 * fileName and isDir, and every other field falls back to a default.
 */
package com.soltetec.diskpanda.core.model

/**
 * As a data class, its equality and copy() cover all fields; isMusicList defaults to -1 and
 * parentId to "0", unlike the other zero or empty defaults.
 */
data class FileOpenPayload(
    val fid: String,
    val fileName: String,
    val isDir: Boolean,
    val localPath: String = "",
    val downloadStatus: Int = 0,
    val isMusicList: Int = -1,
    val parentId: String = "0",
    val fidOrg: String = "",
    val fromUid: String = "",
    val readOnly: Int = 0,
    val isShared: Int = 0,
    val uid: String = "",
    val thumb: String = "",
    val ossFid: String = "",
    val bindImdbId: String = "",
    val fileSize: Long = 0L,
    val url: String = "",
    val hash: String = "",
    val thumbBig: String = "",
    val thumbSmall: String = "",
    val imdbId: String = "",
    val parentImdbId: String = "",
    val season: Int = 0,
    val episode: Int = 0,
    val addTime: Long = 0L,
    val updateTime: Long = 0L,
    val lastOpenTime: Long = 0L,
    val fileCreateTime: Long = 0L,
    val remark: String = ""
)
