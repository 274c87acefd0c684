package com.soltetec.diskpanda.compose.model

import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 文件和父文件信息
 */
data class FileAndParentInfo(
    val currFileInfo: FilePreviewModel,
    val parentShareFileInfo: FilePreviewModel? = null,
)
