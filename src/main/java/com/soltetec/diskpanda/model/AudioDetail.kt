package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.AudioInfo
import com.soltetec.diskpanda.core.model.MusicData
import com.soltetec.diskpanda.core.model.VideoDetailVideoInfo

/**
 * 音频详情
 */
data class AudioDetail(
    val file_info: VideoDetailFileInfo? = null,
    val info: AudioInfo? = null,
    val febbox_info: VideoDetailVideoInfo? = null,
    val music: MusicData? = null,
)
