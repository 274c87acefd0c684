/*
 * Shows the loaded detail and path through initInfo, then passes getVideoSubtitle only the
 * subtitle streams.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoDetail

internal fun FileDetailActivity.applyVideoDetail(
    videoDetailPair: Pair<VideoDetail, String>,
    filePreviewModel: FilePreviewModel
) {
    initInfo(videoDetailPair.first, videoDetailPair.second)
    getVideoSubtitle(
        filePreviewModel,
        videoDetailPair.first.info?.streams?.filterTo(ArrayList()) {
            it.codec_type == "subtitle"
        }
    )
}
