/*
 * Host contract for episode downloads. It has suspending lookups for a file, for an imdbId's
 * details and for an offline episode catalog. It exposes download state as two flows: files keyed
 * by string and a set of fids.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface EpisodeDownloadHostPort {
    suspend fun getFileAndParentInfo(fid: String): FileAndParentInfoBridgeDto
    suspend fun getImdbDetail(imdbId: String): ImdbDetailBridgeDto
    suspend fun getOfflineEpisodeCatalog(parentImdbId: String): OfflineEpisodeCatalogDto
    fun observeDownloadFiles(): Flow<Map<String, FilePreviewBridgeDto>>
    fun observeDownloadFids(): Flow<Set<String>>
    /**
     * initialPage defaults to 1 when omitted. The flow pages EpisodeOrFileBridgeDto items for one
     * imdbId, season and lang.
     */
    fun getEpisodesAndFiles(
        imdbId: String,
        season: Int,
        lang: String,
        initialPage: Int = 1
    ): Flow<PagingData<EpisodeOrFileBridgeDto>>
}
