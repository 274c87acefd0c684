/*
 * Adapts the torrent content gateway to the transfer feature's store and host-port interfaces,
 * forwarding each call and converting gateway entries into DTOs. Parsing builds a
 * TorrentParseResultDto from the gateway's snapshot, with son holding its converted top-level
 * children. The cached root is converted again on every read, and size text comes from
 * byte2FitMemorySize.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.data.transfer.source.TorrentContentGateway
import com.soltetec.diskpanda.core.model.TorrentFileItemEntry
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentStore
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentFileItemDto
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentParseResultDto
import javax.inject.Inject

class TorrentContentStoreImpl @Inject constructor(
    private val torrentContentGateway: TorrentContentGateway,
) : TorrentContentStore, TorrentContentHostPort {
    override fun formatSize(size: Long): String =
        byte2FitMemorySize(size)

    override fun getUserLeftSpace(): Long =
        torrentContentGateway.getUserQuotaRemaining()

    override suspend fun loadTorrentFromFid(
        fid: String,
        fileName: String,
    ): String = torrentContentGateway.loadTorrentFromFid(fid, fileName)!!

    override suspend fun parseTorrentFile(filePath: String): TorrentParseResultDto? {
        // A null snapshot from the gateway returns null at once, and no DTO is built.
        val snapshot = torrentContentGateway.parseTorrentFile(filePath) ?: return null
        return TorrentParseResultDto(
            name = snapshot.name,
            length = snapshot.length,
            son = snapshot.children.map { it.toDto() },
        )
    }

    /**
     * This is a getter with no stored value, so each read queries the gateway and builds a fresh
     * DTO tree from its current cache.
     */
    override val cachedTorrentData: TorrentFileItemDto?
        get() = torrentContentGateway.getCachedTorrentRoot()?.toDto()

    override suspend fun createCloudTask(
        filePath: String,
        selectFile: String,
        savePath: String,
    ) {
        torrentContentGateway.createCloudTask(filePath, selectFile, savePath)
    }

    /**
     * The conversion is recursive, because each son list is mapped with this same function, so the
     * DTO copy mirrors the full depth of the entry tree. A null son stays null rather than
     * becoming an empty list.
     */
    private fun TorrentFileItemEntry.toDto(): TorrentFileItemDto =
        TorrentFileItemDto(
            length = length,
            num = num,
            name = name,
            son = son?.map { it.toDto() },
        )
}
