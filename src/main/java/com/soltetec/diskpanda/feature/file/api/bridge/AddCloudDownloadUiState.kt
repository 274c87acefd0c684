package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * 添加下载任务页公开状态。
 */
data class AddCloudDownloadUiState(
    val urlText: String = "",
    val savePath: String = "",
    val recentTorrents: List<AddCloudDownloadRecentItem> = emptyList(),
    val showMore: Boolean = false,
    val loading: Boolean = false
)
