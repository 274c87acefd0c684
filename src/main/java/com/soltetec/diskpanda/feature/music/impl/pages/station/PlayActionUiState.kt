package com.soltetec.diskpanda.feature.music.impl.pages.station

/**
 * 顶部操作区状态。
 */
data class PlayActionUiState(
    val count: Int,
    val lastPlayFilename: String,
    val lastPlayFid: String,
    val reverse: Boolean,
    val type: LazyMusicItemsType,
)
