/*
 * Declares where the app keeps its files, giving each location (data root, caches, subtitles,
 * downloads, offline and legacy offline roots, comic extraction, fonts) as a path string, plus an
 * HTTP listening port. updateOfflineRoot and refreshAppDataRoot change root settings rather than
 * return a path.
 */
package com.soltetec.diskpanda.core.data.storage

interface AppStoragePaths {
    fun appDataRoot(): String
    fun updateOfflineRoot(path: String)
    fun refreshAppDataRoot()
    fun waitingUploadCacheDir(): String
    fun torrentCacheDir(): String
    fun readImgCacheDir(): String
    fun readFontDir(): String

    fun subtitleRoot(): String
    fun wifiUploadSubtitleRoot(): String
    fun wifiUploadSubtitleDir(fid: String): String
    fun webDownloadSubtitleDir(): String
    fun webDownloadSubtitleFileDir(fileId: String): String
    fun wifiUploadCacheDir(): String
    fun cacheDir(): String
    fun downloadRoot(): String
    fun downloadCacheDir(): String
    fun downloadVoiceDir(): String
    fun downloadSubtitleDir(originalUid: String, fid: String): String
    fun comicExtractDir(): String
    fun httpListenPort(): Int
    fun offlineRoot(): String
    fun legacyOfflineRoot(): String
}
