/*
 * Maps fetched info to Plain when it or its imdb_info is null, otherwise to Bound, passing the
 * file through unchanged.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoInfo

/**
 * 根据 imdb_info 是否存在得出 [VideoPreviewPhase]。
 */
internal object VideoPreviewPhaseResolver {
    fun fromImdbInfo(file: FilePreviewModel, videoInfo: VideoInfo?): VideoPreviewPhase {
        return if (videoInfo?.imdb_info == null) {
            VideoPreviewPhase.Plain(file)
        } else {
            VideoPreviewPhase.Bound(file, videoInfo)
        }
    }
}
