package com.soltetec.diskpanda.feature.filepreview.api.bridge

import androidx.compose.runtime.compositionLocalOf
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewOpenMode

/** 默认 [FilePreviewOpenMode.SWITCH]。 */
val LocalFilePreviewOpenMode = compositionLocalOf { FilePreviewOpenMode.SWITCH }
