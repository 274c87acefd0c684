package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.VideoInfo

/**
 * 视频预览的阶段状态。
 */
sealed interface VideoPreviewPhase {
    /** 加载中 */
    data object Loading : VideoPreviewPhase

    /** imdb_info 可用 */
    data class Bound(
        val file: FilePreviewModel,
        val videoInfo: VideoInfo,
    ) : VideoPreviewPhase

    /** 无 imdb_info */
    data class Plain(
        val file: FilePreviewModel,
    ) : VideoPreviewPhase

    /** 出错，附带错误信息 */
    data class Error(val message: String) : VideoPreviewPhase
}
