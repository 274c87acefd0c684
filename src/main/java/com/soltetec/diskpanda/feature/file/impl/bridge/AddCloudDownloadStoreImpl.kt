/*
 * Exposes the add-cloud-download host port as an AddCloudDownloadStore by passing every property
 * and call straight through to it. The store keeps no state of its own, so UI state, events and
 * all user actions live in the host port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRecentItem
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadStore
import javax.inject.Inject

class AddCloudDownloadStoreImpl @Inject constructor(
    private val addCloudDownloadHostPort: AddCloudDownloadHostPort,
) : AddCloudDownloadStore {
    /**
     * Both streams are the host port's own objects, read once at construction, so collectors here
     * and on the host port observe the same state and events.
     */
    override val uiState = addCloudDownloadHostPort.uiState
    override val events = addCloudDownloadHostPort.events
    /**
     * Each action below returns whatever the host port's matching method returns, with no checks,
     * reordering or extra work added here.
     */
    override fun onUrlChange(text: String) = addCloudDownloadHostPort.onUrlChange(text)
    override fun onTorrentFileSelected(filePath: String) = addCloudDownloadHostPort.onTorrentFileSelected(filePath)
    override fun updateSavePath(path: String) = addCloudDownloadHostPort.updateSavePath(path)
    override fun onChooseSaveDirClick() = addCloudDownloadHostPort.onChooseSaveDirClick()
    override fun onNextClick() = addCloudDownloadHostPort.onNextClick()
    override fun onMoreClick() = addCloudDownloadHostPort.onMoreClick()
    override fun refreshRecentTorrents() = addCloudDownloadHostPort.refreshRecentTorrents()
    override fun onRecentItemClick(item: AddCloudDownloadRecentItem) = addCloudDownloadHostPort.onRecentItemClick(item)
}
