package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto

/**
 * 文件与父级媒体信息
 */
data class FileAndParentInfoBridgeDto(
    val currFileInfo: FilePreviewBridgeDto,
    val parentShareFileInfo: FilePreviewBridgeDto? = null
)
