package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.core.model.FilePreviewBridgeDto

/**
 * 文件与父级媒体信息
 */
data class FileAndParentInfoBridgeDto(
    val currFileInfo: FilePreviewBridgeDto,
    val parentShareFileInfo: FilePreviewBridgeDto? = null
)
