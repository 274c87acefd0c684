/*
 * Shows the video preview for an IMDB detail page by passing the file, share fid, uid, index,
 * total and modifier straight to VideoPreviewRouter, adding no state or layout of its own.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.imdb

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoPreviewRouter
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * IMDB 详情页视频预览，直接交给 [VideoPreviewRouter] 处理。
 */
@Composable
fun ImdbBindVideoNativePreview(
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    index: Int,
    total: Int,
    modifier: Modifier = Modifier,
) {
    VideoPreviewRouter(
        file,
        shareFid,
        fromUid,
        index,
        total,
        modifier = modifier,
    )
}
