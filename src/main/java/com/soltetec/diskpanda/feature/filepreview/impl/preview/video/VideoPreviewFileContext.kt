/*
 * Bundles a previewed file with its nullable shareFid and fromUid values.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import com.soltetec.diskpanda.model.FilePreviewModel

data class VideoPreviewFileContext(
    val file: FilePreviewModel,
    val shareFid: String?,
    val fromUid: String?,
)
