/*
 * Declares suspend calls that list subtitle languages for a file and download the chosen items for
 * one language, plus a non-suspending notice that offline files changed.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

interface DownloadSubtitleHostPort {
    suspend fun fetchLanguages(fid: String, ownerUid: String): List<DownloadSubtitleLanguageDto>
    suspend fun downloadSelected(
        fid: String,
        ownerUid: String,
        language: String,
        items: List<DownloadSubtitleItemDto>,
    )
    fun notifyOfflineFilesChanged()
}
