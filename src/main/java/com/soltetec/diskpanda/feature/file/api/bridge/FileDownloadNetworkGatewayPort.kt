/*
 * Declares suspending network calls for downloads: parent lookups, download URL fetches, traffic
 * reporting, video quality URLs and IMDB info. Four of the calls take the shareFid and fromUid
 * pair.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.ArrayList

interface FileDownloadNetworkGatewayPort {
    suspend fun fetchParentFileModels(fid: String): List<FilePreviewModel>?

    suspend fun fetchDownloadUrlEntries(
        fids: List<String>,
        shareFid: String,
        fromUid: String,
    ): List<DownloadUrlEntry>?

    suspend fun fetchDownloadUrls(
        fids: List<String>,
        shareFid: String,
        fromUid: String,
    ): ArrayList<DownloadUrl>

    suspend fun uploadDownloadTraffic(traffic: Long)

    /**
     * Returns a nullable List, whereas fetchDownloadUrls is declared to always yield a non-null
     * ArrayList.
     */
    suspend fun resolveVideoQualityDownloadUrls(
        fid: String,
        shareFid: String,
        fromUid: String,
    ): List<DownloadUrl>?

    suspend fun fetchVideoImdbInfo(
        fid: String,
        lang: String,
        shareFid: String,
        fromUid: String,
    ): IMDBInfo?
}
