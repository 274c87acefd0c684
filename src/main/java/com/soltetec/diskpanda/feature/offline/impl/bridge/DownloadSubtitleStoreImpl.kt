/*
 * Implements DownloadSubtitleStore by passing every call unchanged to DownloadSubtitleHostPort, so
 * the store keeps no logic or state of its own. Fetching the languages and downloading the chosen
 * subtitle items for a file id and owner both suspend inside the host port.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleItemDto
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleLanguageDto
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleStore
import javax.inject.Inject

class DownloadSubtitleStoreImpl @Inject constructor(
    private val hostPort: DownloadSubtitleHostPort,
) : DownloadSubtitleStore {

    override suspend fun fetchLanguages(fid: String, ownerUid: String): List<DownloadSubtitleLanguageDto> =
        hostPort.fetchLanguages(fid, ownerUid)

    override suspend fun downloadSelected(
        fid: String,
        ownerUid: String,
        language: String,
        items: List<DownloadSubtitleItemDto>,
    ) {
        hostPort.downloadSelected(fid, ownerUid, language, items)
    }

    /**
     * Unlike the other two members this does not suspend, so the host port is notified on the
     * caller's thread.
     */
    override fun notifyOfflineFilesChanged() {
        hostPort.notifyOfflineFilesChanged()
    }
}
