package com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover

/**
 * 修改音频列表封面页 UI 状态
 */
data class ChooseAudioListCoverUiState(
    /** 列表歌曲的封面 URL */
    val trackCoverUrls: List<String> = emptyList(),
    val loading: Boolean = false,
)
