/*
 * Holds one immutable record of file metadata, with permission flags and playback-progress values,
 * as a data class whose generated equals, hashCode and copy cover every constructor property.
 */
package com.soltetec.diskpanda.core.database.model.filecache

/**
 * Only the last four properties have defaults, so callers may omit them; a changed record comes
 * from copy rather than mutation, since every property is val.
 */
data class FileCacheEntity(
    val fid: String,
    val parentId: String,
    val fileName: String,
    val isDir: Boolean,
    val thumb: String,
    val thumbBig: String,
    val ossFid: String,
    val path: String,
    val uid: String,
    val fromUid: String,
    val fidOrg: String,
    val isShared: Boolean,
    val readOnly: Boolean,
    val fileSize: Long,
    val addTime: Long,
    val updateTime: Long,
    val isMusicList: Int,
    val isCollect: Boolean,
    val runtime: Long,
    val quality: String,
    val remark: String,
    val bindImdbId: String,
    val showCustomThumb: Boolean,
    val ruleAllowDownload: Int,
    val ruleAllowCopy: Int,
    val ruleAllowComment: Int,
    val progressSeconds: Int,
    val progressRuntime: Int,
    val progressLastTime: Long,
    val progressOver: Int,
    val hash: String = "",
    val url: String = "",
    val thumbSmall: String = "",
    val fileCreateTime: Long = 0
)
