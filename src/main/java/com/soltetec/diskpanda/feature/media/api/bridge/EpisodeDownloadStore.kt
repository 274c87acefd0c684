/*
 * Declares the data source behind episode downloads. It offers one-shot suspend lookups for IMDb
 * detail, a file's parent info and an offline episode catalog, plus flows for paged episodes and
 * files, the download ids and the download file previews.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface EpisodeDownloadStore {
    suspend fun getImdbDetail(imdbId: String): ImdbDetailBridgeDto

    /**
     * Paging starts at page 1 unless the caller passes another initialPage, and each page can mix
     * episode and file items.
     */
    fun getEpisodesAndFiles(
        imdbId: String,
        season: Int,
        lang: String,
        initialPage: Int = 1,
    ): Flow<PagingData<EpisodeOrFileBridgeDto>>

    fun observeDownloadFids(): Flow<Set<String>>

    fun observeDownloadFiles(): Flow<Map<String, FilePreviewBridgeDto>>

    suspend fun getFileAndParentInfo(fid: String): FileAndParentInfoBridgeDto

    suspend fun getOfflineEpisodeCatalog(parentImdbId: String): OfflineEpisodeCatalogDto
}
