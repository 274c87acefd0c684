package com.soltetec.diskpanda.feature.theater.api.model

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.VideoBindInfo

// ==================== 业务模型 ====================
data class VideoInfo(
    val bind: VideoBindInfo? = null,
    val imdb_info: IMDBInfo? = null,
    val last_play_file: FilePreviewBridgeDto? = null,
    val file_list: List<FilePreviewBridgeDto>? = null,
)
