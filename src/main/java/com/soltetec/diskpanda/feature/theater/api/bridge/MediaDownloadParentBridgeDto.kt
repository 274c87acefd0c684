package com.soltetec.diskpanda.feature.theater.api.bridge

/**
 * 下载文件的父级信息。
 */
data class MediaDownloadParentBridgeDto(
    val parentFid: String?,
    val parentUid: String?,
)
