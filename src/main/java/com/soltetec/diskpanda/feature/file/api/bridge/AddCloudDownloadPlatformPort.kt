package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.core.model.TorrentFileItemEntry

interface AddCloudDownloadPlatformPort {
    fun getLastSavePath(): String
    fun saveLastSavePath(path: String)
    /**
     * Expects epoch milliseconds, not seconds.
     */
    fun formatAgoTime(epochMs: Long): String
    fun postParsedTorrentRoot(info: TorrentFileItemEntry)
    /**
     * Suspends, so it must be called from a coroutine; the String returned is its only output.
     */
    suspend fun writeTorrentCacheFile(bytes: ByteArray): String
}
