package com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle

import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleItemDto
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleLanguageDto

/**
 * 字幕下载页面 UI 状态
 */
data class DownloadSubtitleUiState(
    val languages: List<DownloadSubtitleLanguageDto> = emptyList(),
    val selectedLanguage: String = "",
    val subtitles: List<DownloadSubtitleItemDto> = emptyList(),
    /** 选中的字幕数量 */
    val selectedCount: Int = 0,
    val isDownloading: Boolean = false,
)
