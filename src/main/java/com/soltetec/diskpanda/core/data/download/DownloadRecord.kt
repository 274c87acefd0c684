package com.soltetec.diskpanda.core.data.download

/**
 * 下载记录数据类（不依赖 Room 注解）
 */
data class DownloadRecord(
    val id: Long?,
    val fid: String?,
    val fileName: String?,
    val localPath: String?,
    val parentId: String?,
    val status: Int,
    val size: Long,
    val downloadSize: Long,
    val thumb: String?,
    val shareFid: String?,
    val fromUid: String?,
    val ossFid: String?,
    val imdbId: String?,
    val parentImdbId: String?,
    val isHls: Boolean,
    val url: String?,
    val percent: Float,
    val speed: String?,
    val errorMsg: String?
)
