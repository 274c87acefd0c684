/*
 * Fetches download links, parent-folder listings and IMDb details for files through two network
 * data sources, then turns the responses into app models. fetchDownloadUrlEntries is the shared
 * entry point. fetchDownloadUrls and resolveVideoQualityDownloadUrls both call it and convert its
 * raw entries, so its id filtering reaches them too. The class holds no state of its own.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.isIdEmpty
import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadNetworkGatewayPort
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toDownloadUrl
import com.soltetec.diskpanda.model.toDownloadUrlArrayList
import com.soltetec.diskpanda.model.toFilePreviewModels

import java.util.ArrayList
import javax.inject.Inject

class FileDownloadNetworkGatewayImpl @Inject constructor(
    private val videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource,
    private val fileOperationsNetworkDataSource: FileOperationsNetworkDataSource
) : FileDownloadNetworkGatewayPort {
    override suspend fun fetchDownloadUrlEntries(
        fids: List<String>,
        shareFid: String,
        fromUid: String
    ): List<DownloadUrlEntry> {
        return videoPlaybackNetworkDataSource.fetchFileDownloadUrls(
            fids = fids,
            shareFid = shareFid.takeUnless(String?::isIdEmpty).orEmpty(),
            fromUid = fromUid.takeUnless(String?::isIdEmpty).orEmpty()
        )
    }

    override suspend fun fetchDownloadUrls(
        fids: List<String>,
        shareFid: String,
        fromUid: String
    ): ArrayList<com.soltetec.diskpanda.model.DownloadUrl> {
        return fetchDownloadUrlEntries(fids, shareFid, fromUid).toDownloadUrlArrayList()
    }

    override suspend fun fetchParentFileModels(fid: String): List<FilePreviewModel> {
        // A response whose list is null gives an empty ArrayList rather than null.
        return fileOperationsNetworkDataSource.fetchParentFileList(fid)
            .list
            ?.toFilePreviewModels()
            ?: arrayListOf()
    }

    override suspend fun fetchVideoImdbInfo(
        fid: String,
        lang: String,
        shareFid: String,
        fromUid: String
    ): IMDBInfo? {
        // Unlike fetchDownloadUrlEntries, shareFid and fromUid go to the data source exactly as
        // given.
        return videoPlaybackNetworkDataSource.fetchFileImdbInfoV2(
            fid = fid,
            lang = lang,
            shareFid = shareFid,
            fromUid = fromUid
        ).imdb_info
    }

    override suspend fun resolveVideoQualityDownloadUrls(
        fid: String,
        shareFid: String,
        fromUid: String
    ): List<com.soltetec.diskpanda.model.DownloadUrl> {
        val urls = fetchDownloadUrlEntries(listOf(fid), shareFid, fromUid)
        val firstUrl = urls.firstOrNull() ?: return emptyList()
        val list = firstUrl.hls_quality_list.orEmpty()
        return if (list.isEmpty()) {
            urls.map { it.toDownloadUrl() }
        } else {
            list.map { it.toDownloadUrl(true) } +
                firstUrl.quality_list.orEmpty().map { it.toDownloadUrl() }
        }
    }

    override suspend fun uploadDownloadTraffic(traffic: Long) {
        videoPlaybackNetworkDataSource.uploadDownloadTraffic(traffic)
    }
}
