package com.soltetec.diskpanda.core.model

// 播放视频数据
data class SaveVideoProgress(
    val progress: Int = 0,
    val duration: Int = 0,
    val fid: String? = null,
    val time:Long = 0,
)
