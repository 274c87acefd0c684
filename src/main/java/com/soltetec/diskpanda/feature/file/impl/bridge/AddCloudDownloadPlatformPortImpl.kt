/*
 * Implements the platform side of the add-cloud-download flow by routing each call to an existing
 * utility, repository or storage path. It formats relative times, reads and stores the last save
 * path, writes torrent bytes to a file in the torrent cache directory on the IO dispatcher and
 * returns its path, and posts a parsed torrent tree into the shared TorrentFilesCacheState.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.common.TorrentFilesCacheState
import com.soltetec.diskpanda.core.data.repository.file.FilePreferencesRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.model.TorrentFileItemEntry
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadPlatformPort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Adds CloudDownload platform capability through Preferences/Storage/Time implementation.
 */
internal class AddCloudDownloadPlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val filePreferencesRepository: FilePreferencesRepository,
    private val appStoragePaths: AppStoragePaths,
) : AddCloudDownloadPlatformPort {
    /**
     * Formatting goes through the application context, so the text comes from app-level resources
     * and not from any screen's context.
     */
    override fun formatAgoTime(epochMs: Long): String = TimeUtils.formatAgoTime(appContext, epochMs)

    /**
     * Reads the value that saveLastSavePath stored through the same repository.
     */
    override fun getLastSavePath(): String = filePreferencesRepository.getLastSavePath()

    override fun saveLastSavePath(path: String) {
        filePreferencesRepository.setLastSavePath(path)
    }

    /**
     * The write runs on Dispatchers.IO, so callers can await it from the main thread without
     * blocking it.
     */
    override suspend fun writeTorrentCacheFile(bytes: ByteArray): String =
        withContext(Dispatchers.IO) {
            // Named by the current epoch millis plus a random UUID, so each write resolves to
            // its own path even within the same millisecond.
            val cacheFile = File(appStoragePaths.torrentCacheDir(), "${System.currentTimeMillis()}-${UUID.randomUUID()}.torrent")
            FileIoUtils.writeFileFromBytesByStream(cacheFile, bytes)
            // The caller gets the absolute-or-relative path string exactly as built from
            // torrentCacheDir, not a File or URI.
            cacheFile.path
        }

    /**
     * The tree goes into the process-wide TorrentFilesCacheState holder, so any reader of that
     * holder sees the most recently posted root.
     */
    override fun postParsedTorrentRoot(info: TorrentFileItemEntry) {
        TorrentFilesCacheState.setTorrentRoot(info)
    }
}
