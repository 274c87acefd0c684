/*
 * Loads torrents by fid, parses a torrent file at a path into a snapshot, and creates cloud tasks;
 * quota and cached root are read without suspending.
 */
package com.soltetec.diskpanda.core.data.transfer.source

import com.soltetec.diskpanda.core.data.transfer.TorrentParseSnapshot
import com.soltetec.diskpanda.core.model.TorrentFileItemEntry
import java.io.IOException

interface TorrentContentGateway {
    /**
     * May throw IOException and may return null.
     */
    @Throws(IOException::class)
    suspend fun loadTorrentFromFid(fid: String, fileName: String?): String?

    suspend fun parseTorrentFile(filePath: String): TorrentParseSnapshot?

    suspend fun createCloudTask(filePath: String, selectFile: String, savePath: String)

    fun getUserQuotaRemaining(): Long

    fun getCachedTorrentRoot(): TorrentFileItemEntry?
}
