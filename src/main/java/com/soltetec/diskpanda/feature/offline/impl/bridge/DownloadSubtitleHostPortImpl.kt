/*
 * Implements the host-facing subtitle port by passing each call unchanged to the injected platform
 * port, adding no logic of its own. Language lookup, downloading of chosen items and the
 * offline-file change notice all go through that one delegate. Results, threading and failures
 * therefore come entirely from it.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleItemDto
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleLanguageDto
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitlePlatformPort
import javax.inject.Inject

class DownloadSubtitleHostPortImpl @Inject constructor(
    private val downloadSubtitlePlatformPort: DownloadSubtitlePlatformPort
) : DownloadSubtitleHostPort {
    override suspend fun fetchLanguages(fid: String, ownerUid: String): List<DownloadSubtitleLanguageDto> {
        return downloadSubtitlePlatformPort.fetchLanguages(fid = fid, ownerUid = ownerUid)
    }

    override suspend fun downloadSelected(
        fid: String,
        ownerUid: String,
        language: String,
        items: List<DownloadSubtitleItemDto>
    ) {
        // Arguments are passed by position, so their order must match the platform port's
        // parameter order.
        downloadSubtitlePlatformPort.downloadSelected(fid, ownerUid, language, items)
    }

    override fun notifyOfflineFilesChanged() {
        downloadSubtitlePlatformPort.notifyOfflineFilesChanged()
    }
}
