package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * 「添加媒体到相册 / 添加图片到相册」相册列表项。
 */
data class AddPhotoAlbumItem(
    val fid: String,
    val name: String,
    val thumb: String,
    val imageCount: Long,
    val videoCount: Long,
    val uploadingDesc: String?,
)
