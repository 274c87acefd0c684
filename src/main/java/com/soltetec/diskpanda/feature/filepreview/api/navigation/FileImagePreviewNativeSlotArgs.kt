package com.soltetec.diskpanda.feature.filepreview.api.navigation

import android.os.Bundle
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.model.FilePreviewModel

/** 原生插槽预览参数。 */
data class FileImagePreviewNativeSlotArgs(
    val file: FilePreviewModel,
    val previewType: FilePreviewType,
    val extras: Bundle?,
    val fragmentTag: String,
)
