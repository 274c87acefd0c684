package com.soltetec.diskpanda.feature.file.api.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * 添加下载任务公开边界。
 */
interface AddCloudDownloadHostPort {
    val uiState: StateFlow<AddCloudDownloadUiState>
    /**
     * Events are one-shot; unlike uiState, a StateFlow, they keep no latest value for late
     * collectors.
     */
    val events: Flow<AddCloudDownloadEvent>

    fun onUrlChange(text: String)
    fun onRecentItemClick(item: AddCloudDownloadRecentItem)
    fun onNextClick()
    fun onChooseSaveDirClick()
    fun onMoreClick()
    fun updateSavePath(path: String)
    fun refreshRecentTorrents()
    fun onTorrentFileSelected(filePath: String)
}
