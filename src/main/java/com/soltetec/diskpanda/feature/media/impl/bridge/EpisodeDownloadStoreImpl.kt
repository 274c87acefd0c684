/*
 * Forwards episode download queries to EpisodeDownloadHostPort. Most calls run on the caller's
 * coroutine context or hand back the host port's flows directly. getOfflineEpisodeCatalog switches
 * to Dispatchers.IO first, so that catalog load runs off the caller's dispatcher.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDownloadHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDownloadStore
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.ImdbDetailBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineEpisodeCatalogDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class EpisodeDownloadStoreImpl @Inject constructor(private val hostPort: EpisodeDownloadHostPort) :
    EpisodeDownloadStore {
    /**
     * The host port's result is returned without wrapping, and season, lang and initialPage reach
     * it unchanged.
     */
    override fun getEpisodesAndFiles(
        imdbId: String,
        season: Int,
        lang: String,
        initialPage: Int,
    ) = hostPort.getEpisodesAndFiles(imdbId, season, lang, initialPage)

    override suspend fun getFileAndParentInfo(fid: String): FileAndParentInfoBridgeDto {
        return hostPort.getFileAndParentInfo(fid)
    }

    override suspend fun getImdbDetail(imdbId: String): ImdbDetailBridgeDto {
        return hostPort.getImdbDetail(imdbId)
    }

    /**
     * withContext suspends the caller until the catalog returns from the IO dispatcher and
     * rethrows any exception from the host port in the caller.
     */
    override suspend fun getOfflineEpisodeCatalog(parentImdbId: String): OfflineEpisodeCatalogDto =
        withContext(Dispatchers.IO) {
            hostPort.getOfflineEpisodeCatalog(parentImdbId)
        }

    override fun observeDownloadFids() = hostPort.observeDownloadFids()

    override fun observeDownloadFiles() =
        hostPort.observeDownloadFiles()
}
