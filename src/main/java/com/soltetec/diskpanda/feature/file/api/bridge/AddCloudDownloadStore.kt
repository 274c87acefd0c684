package com.soltetec.diskpanda.feature.file.api.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * 添加下载任务公开状态边界。
 */
interface AddCloudDownloadStore {
    /**
     * Same members as AddCloudDownloadHostPort; changing one without the other breaks whatever
     * maps between them.
     */
    val uiState: StateFlow<AddCloudDownloadUiState>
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
