package com.soltetec.diskpanda.feature.photo.api.bridge

/**
 * 选择相册封面流程的结果。
 */
data class ChooseAlbumCoverResult(
    val fid: String = "",
    val uri: String = "",
    val thumb: String = "",
    val custom: Boolean? = null,
)
