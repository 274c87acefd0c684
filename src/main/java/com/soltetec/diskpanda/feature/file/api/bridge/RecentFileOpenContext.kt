package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

/** 最近列表打开文件时的共享入参 */
data class RecentFileOpenContext(
    val shareFid: String,
    val fromUid: String,
    val isShare: Int,
    val parentReadOnly: Int,
    val musicPlayJson: String?,
    val playlistSnapshot: List<FileItemDto>,
)
