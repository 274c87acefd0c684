package com.soltetec.diskpanda.feature.share.api.bridge

/** 分享文件预览页列表项（不依赖 [com.soltetec.diskpanda.core.model.FileItem]）。 */
data class ShareFilePreviewFileItem(
    val fid: String,
    val fileName: String,
    val isDir: Boolean,
    val thumb: String,
    val thumbBig: String,
    val fileSize: Long,
    val isMusicList: Int,
    val downloadUrl: String,
    val updateTimeSeconds: Long = 0L,
)
