/*
 * Subtitle contract with a suspend language lookup and a suspend download of a chosen item list
 * for one language, while notifyOfflineFilesChanged does not suspend.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

interface DownloadSubtitleStore {
    suspend fun fetchLanguages(fid: String, ownerUid: String): List<DownloadSubtitleLanguageDto>

    suspend fun downloadSelected(
        fid: String,
        ownerUid: String,
        language: String,
        items: List<DownloadSubtitleItemDto>,
    )

    fun notifyOfflineFilesChanged()
}
