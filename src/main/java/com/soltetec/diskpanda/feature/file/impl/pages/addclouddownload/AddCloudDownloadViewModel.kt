/*
 * Passes each screen action straight to the injected AddCloudDownloadStore and exposes the store's
 * state and event streams, so the view model keeps no state of its own and all behavior lives in
 * the store.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRecentItem
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadStore
import javax.inject.Inject

class AddCloudDownloadViewModel @Inject constructor(
    private val store: AddCloudDownloadStore,
) : ViewModel() {
    /**
     * Both are read from the store once, at construction, and handed on unchanged.
     */
    val uiState = store.uiState
    val events = store.events

    fun onUrlChange(text: String) = store.onUrlChange(text)

    fun onTorrentFileSelected(filePath: String) = store.onTorrentFileSelected(filePath)

    fun onChooseSaveDirClick() = store.onChooseSaveDirClick()

    fun onMoreClick() = store.onMoreClick()

    fun refreshRecentTorrents() = store.refreshRecentTorrents()

    fun onRecentItemClick(item: AddCloudDownloadRecentItem) = store.onRecentItemClick(item)

    fun updateSavePath(path: String) = store.updateSavePath(path)

    fun onNextClick() = store.onNextClick()
}
