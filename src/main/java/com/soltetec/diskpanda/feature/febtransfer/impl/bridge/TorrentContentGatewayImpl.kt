/*
 * Provides torrent content operations backed by network sources, a torrent cache and the user
 * profile store. The usual flow is three calls. First, loadTorrentFromFid downloads a torrent by
 * fid into a cache file and returns its path. Next, parseTorrentFile sends that path to the server
 * and reduces the reply to a snapshot. Finally, createCloudTask starts a cloud download for the
 * chosen files and notifies listeners. The class holds no state between these calls; the caller
 * passes each result on.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.transfer.TorrentCacheDirectory
import com.soltetec.diskpanda.core.data.transfer.TorrentFilesCacheStore
import com.soltetec.diskpanda.core.data.transfer.TorrentParseSnapshot
import com.soltetec.diskpanda.core.data.transfer.source.TorrentContentGateway
import com.soltetec.diskpanda.core.model.TorrentFileItemEntry
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient
import com.soltetec.diskpanda.core.network.file.datasource.FolderCoverNetworkDataSource
import com.soltetec.diskpanda.core.network.transfer.datasource.FebTransferNetworkDataSource
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCreatedNotifier
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class TorrentContentGatewayImpl @Inject constructor(
    private val folderCoverNetworkDataSource: FolderCoverNetworkDataSource,
    private val febTransferNetworkDataSource: FebTransferNetworkDataSource,
    private val rawHttpClient: FebBoxRawHttpClient,
    private val torrentCacheDirectory: TorrentCacheDirectory,
    private val torrentFilesCacheStore: TorrentFilesCacheStore,
    private val cloudTaskCreatedNotifier: CloudTaskCreatedNotifier,
    private val userProfileStore: UserProfileStore,
) : TorrentContentGateway {

    override fun getCachedTorrentRoot(): TorrentFileItemEntry? =
        torrentFilesCacheStore.currentTorrentRoot()

    override fun getUserQuotaRemaining(): Long {
        val user = userProfileStore.currentUserInfo() ?: return 0L
        // Remaining quota is total minus used, clamped at zero. For example, total 100 and used
        // 120 returns 0 instead of -20. With no current user, the method also returns 0.
        val remain = user.quota_total - user.quota_used
        return if (remain < 0L) 0L else remain
    }

    override suspend fun loadTorrentFromFid(fid: String, fileName: String?): String? {
        // 1. 获取下载链接
        val downloadUrl = folderCoverNetworkDataSource.fetchFileDownloadUrl(fid, "", "")
        // 2. 下载文件
        val bytes = rawHttpClient.downloadBytes(downloadUrl)
        // 3. 写入缓存目录
        val cacheDir = torrentCacheDirectory.torrentCacheDir()
        // Keeps only the last path segment of the supplied name, so a/b/x.torrent becomes
        // x.torrent. The file therefore lands directly in the cache directory.
        val baseName = File(fileName.orEmpty()).name
        // A blank name, or a name of . or .., is replaced by the current millisecond time plus
        // .torrent.
        val safeName = if (baseName.isBlank() || baseName == "." || baseName == "..")
            "${System.currentTimeMillis()}.torrent"
        else baseName
        val file = File(cacheDir, safeName)
        file.parentFile?.mkdirs()
        // Writes the whole downloaded byte array at once and replaces any earlier cached file with
        // the same name.
        FileOutputStream(file).use { it.write(bytes) }
        return file.path
    }

    override suspend fun parseTorrentFile(filePath: String): TorrentParseSnapshot {
        val result = febTransferNetworkDataSource.parseTorrentFile(filePath)
        val info = result?.info
        // If the result or its info is missing, the snapshot gets an empty name, zero length and
        // no children instead of failing.
        return TorrentParseSnapshot(
            name = info?.name ?: "",
            length = info?.length ?: 0L,
            children = info?.son ?: emptyList(),
        )
    }

    override suspend fun createCloudTask(
        filePath: String,
        selectFile: String,
        savePath: String,
    ) {
        febTransferNetworkDataSource.createCloudTaskFromTorrent(filePath, selectFile, savePath)
        // Listeners are notified only after the create call returns. If that call throws, no
        // notification is sent.
        cloudTaskCreatedNotifier.notifyCloudTaskCreated()
    }
}
