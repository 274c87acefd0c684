/*
 * Declares the same three subtitle operations as DownloadSubtitleHostPort: suspend language
 * listing, suspend download of selected items, and a synchronous change notice.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

interface DownloadSubtitlePlatformPort {
    suspend fun fetchLanguages(fid: String, ownerUid: String): List<DownloadSubtitleLanguageDto>
    suspend fun downloadSelected(
        fid: String,
        ownerUid: String,
        language: String,
        items: List<DownloadSubtitleItemDto>,
    )
    fun notifyOfflineFilesChanged()
}
