package com.soltetec.diskpanda.feature.music.api.bridge

/**
 * FebBox 图片下载参数。
 */
data class FebBoxImageDownloadParams(
    val fid: String,
    val fidOrg: String?,
    val fromUid: String?,
    val parentFidOrg: String?,
    val parentFromUid: String?,
    val shareFid: String?,
    val navFromUid: String?,
)
