package com.soltetec.diskpanda.core.model

import java.util.ArrayList

/** 视频音轨列表 */
data class VideoAudioTrackListResponse(
    val list: ArrayList<VideoAudioTrackEntry>? = null
)
