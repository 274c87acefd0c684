package com.soltetec.diskpanda.core.network.comment.model

/**
 * 文件预览基本信息。
 */
data class FilePreviewNetworkDto(
    val file_name: String? = null,
)
