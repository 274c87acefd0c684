package com.soltetec.diskpanda.core.model

// 文件信息响应
data class FileInfoResponse(
    val file: FilePreviewEntry? = null,
    val uid: String? = null
)
