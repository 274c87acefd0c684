package com.soltetec.diskpanda.core.model

/**
 * 视频详情「文件信息」项
 */
data class VideoDetailFileInfoEntry(
    val file: FilePreviewEntry? = null
)
