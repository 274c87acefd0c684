/*
 * Contract between the torrent content UI and the data layer: it holds cached torrent data,
 * reports free space, formats sizes and parses a torrent file.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import java.io.IOException

/**
 * 种子内容 feature UI 与数据层的桥接端口。
 */
interface TorrentContentStore {
    val cachedTorrentData: TorrentFileItemDto?
    fun getUserLeftSpace(): Long

    fun formatSize(size: Long): String

    /**
     * A null result means parsing produced no TorrentParseResultDto.
     */
    suspend fun parseTorrentFile(filePath: String): TorrentParseResultDto?

    suspend fun createCloudTask(
        filePath: String,
        selectFile: String,
        savePath: String,
    )

    /**
     * Declared to throw IOException, so a failed load reaches callers as that exception.
     */
    @Throws(IOException::class)
    suspend fun loadTorrentFromFid(fid: String, fileName: String): String
}
