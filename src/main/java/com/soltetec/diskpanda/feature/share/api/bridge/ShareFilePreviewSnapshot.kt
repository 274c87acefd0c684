package com.soltetec.diskpanda.feature.share.api.bridge

/** 分享文件预览的列表快照。 */
data class ShareFilePreviewSnapshot(
    val sharerName: String,
    val sharerAvatar: String,
    val shareType: Int,
    val shareFid: String,
    val ownerUid: String,
    val shareFileName: String,
    val addTimeSeconds: Long,
    val expireSeconds: Long,
    val files: List<ShareFilePreviewFileItem>,
)
