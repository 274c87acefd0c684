/*
 * Implements the theater feature's host port by handing each call to an injected data source,
 * repository, remote gateway or port, with most calls passed straight through. Results that carry
 * file data (file-and-parent info, IMDb detail, episode lists and paged episodes) are converted
 * into bridge types using the preview-format and download-status-merge ports. Saving video
 * progress writes locally first and then makes two remote calls. Media detail refresh goes through
 * the shared MediaDetailRefreshState: notifyMediaDetailRefresh triggers it and
 * mediaDetailRefreshFlow observes it.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.common.MediaDetailRefreshState
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.data.theater.repository.TvShowsRepository
import com.soltetec.diskpanda.core.data.theater.source.TheaterMediaRemoteGateway
import com.soltetec.diskpanda.core.model.ActorResponse
import com.soltetec.diskpanda.core.model.ShareMediaResponse
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusMergePort
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.SeasonSelectBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaDownloadCountPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterSeasonSelectPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterVideoProgressPort
import com.soltetec.diskpanda.feature.theater.api.model.VideoInfo
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toTheaterBindEpisodeBridgeDto
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toTheaterFeatureVideoInfo
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toTheaterFileAndParentInfoBridgeDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class TheaterMediaHostPortImpl @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val tvShowsRepository: TvShowsRepository,
    private val theaterMediaRemoteGateway: TheaterMediaRemoteGateway,
    private val theaterMediaDownloadCountPort: TheaterMediaDownloadCountPort,
    private val theaterVideoProgressPort: TheaterVideoProgressPort,
    private val theaterSeasonSelectPort: TheaterSeasonSelectPort,
    private val filePreviewFormatPort: FilePreviewFormatPort,
    private val fileDownloadStatusMergePort: FileDownloadStatusMergePort,
) : TheaterMediaHostPort {

    /**
     * A null from the data source is returned as null; the safe call means mapping runs only on a
     * found record.
     */
    override suspend fun getFileAndParentInfoBridge(fid: String): FileAndParentInfoBridgeDto? =
        fileCommonDataSource.getFileAndParentInfo(fid)?.toTheaterFileAndParentInfoBridgeDto(
            filePreviewFormatPort,
            fileDownloadStatusMergePort,
        )

    /**
     * Follows the same null-through pattern: a null gateway result becomes a null VideoInfo with
     * no mapping attempted.
     */
    override suspend fun getImdbDetail(imdbId: String, lang: String): VideoInfo? =
        theaterMediaRemoteGateway.fetchImdbDetail(imdbId, lang)?.toTheaterFeatureVideoInfo(
            filePreviewFormatPort,
            fileDownloadStatusMergePort,
        )

    override suspend fun getEpisodeTotal(imdbId: String, season: Int, lang: String): Int? =
        theaterMediaRemoteGateway.fetchEpisodeTotal(imdbId, season, lang)

    /**
     * Maps the whole returned page eagerly, producing one bridge DTO per episode; page and
     * pageSize reach the repository unchanged.
     */
    override suspend fun getEpisodes(imdbId: String, season: Int, lang: String, page: Int, pageSize: Int): List<BindEpisodeBridgeDto> =
        tvShowsRepository.getEpisodes(imdbId, season, lang, page, pageSize).map {
            it.toTheaterBindEpisodeBridgeDto(filePreviewFormatPort, fileDownloadStatusMergePort)
        }

    /**
     * Two maps are needed: the outer one runs on each PagingData the flow emits, and the inner
     * paging map converts items inside it as pages load.
     */
    override fun getEpisodesPagingData(imdbId: String, season: Int, lang: String): Flow<PagingData<BindEpisodeBridgeDto>> =
        tvShowsRepository.getEpisodesPagingData(imdbId, season, lang).map { pagingData ->
            pagingData.map { episode ->
                episode.toTheaterBindEpisodeBridgeDto(filePreviewFormatPort, fileDownloadStatusMergePort)
            }
        }

    /**
     * The Flow variants emit counts over time, while the plain Int variants below return a single
     * value from the same port.
     */
    override fun getDownloadCountByImdbIdFlow(imdbId: String): Flow<Int> =
        theaterMediaDownloadCountPort.getDownloadCountByImdbIdFlow(imdbId)

    override fun getDownloadCountByParentImdbIdFlow(imdbId: String): Flow<Int> =
        theaterMediaDownloadCountPort.getDownloadCountByParentImdbIdFlow(imdbId)

    override fun getDownloadCountByImdbId(imdbId: String): Int =
        theaterMediaDownloadCountPort.getDownloadCountByImdbId(imdbId)

    override fun getDownloadCountByParentImdbId(imdbId: String): Int =
        theaterMediaDownloadCountPort.getDownloadCountByParentImdbId(imdbId)

    /**
     * realFid keys the local save, while fid keys the remote calls.
     */
    override suspend fun saveVideoProgress(
        realFid: String,
        fid: String,
        progress: Long,
        maxProgress: Long,
        imdbId: String,
        shareFid: String?,
        fromUid: String?,
    ) {
        // Local progress keeps the raw progress and maxProgress values. Because it runs first, a
        // failure here stops both remote calls from being sent.
        theaterVideoProgressPort.saveLocalProgress(
            realFid,
            progress,
            maxProgress,
        )
        // Both values are divided by 1000 with integer truncation, so progress 90500 is sent as 90
        // and maxProgress 3599999 as 3599. A null shareFid or fromUid is sent as an empty string.
        theaterMediaRemoteGateway.saveVideoProgress(
            fid,
            maxProgress / 1000,
            imdbId,
            shareFid.orEmpty(),
            fromUid.orEmpty(),
            progress / 1000,
            false,
        )
        // This call repeats the previous one with the same arguments except that the final flag is
        // true. It is skipped if the first remote call throws.
        theaterMediaRemoteGateway.saveVideoProgress(
            fid,
            maxProgress / 1000,
            imdbId,
            shareFid.orEmpty(),
            fromUid.orEmpty(),
            progress / 1000,
            true,
        )
    }

    override suspend fun markTvShowWatch(imdbId: String, watched: Int, season: Int?) {
        theaterMediaRemoteGateway.markTvShowWatch(imdbId, watched, season)
    }

    /**
     * map { } turns every emitted value into Unit. The flow is built once, so every read of
     * mediaDetailRefreshFlow returns this same object.
     */
    private val refreshFlow = MediaDetailRefreshState.refreshState.map { }

    override val mediaDetailRefreshFlow: Flow<Unit> get() = refreshFlow

    /**
     * Goes through the shared state that refreshFlow is built on, so collectors of
     * mediaDetailRefreshFlow are notified from here.
     */
    override fun notifyMediaDetailRefresh() {
        MediaDetailRefreshState.refresh()
    }

    override suspend fun getSeasonSelect(imdbId: String): SeasonSelectBridgeDto? =
        theaterSeasonSelectPort.getSeasonSelect(imdbId)

    /**
     * Unlike getSeasonSelect, this keeps observing, so it can emit null while no selection is
     * stored for imdbId.
     */
    override fun getSeasonSelectFlow(imdbId: String): Flow<SeasonSelectBridgeDto?> =
        theaterSeasonSelectPort.observeSeasonSelect(imdbId)

    override suspend fun insertSeasonSelect(imdbId: String, season: Int) {
        theaterSeasonSelectPort.insertSeasonSelect(imdbId, season)
    }

    override suspend fun addMedia(imdbId: String) {
        theaterMediaRemoteGateway.addMedia(imdbId)
    }

    override suspend fun removeMedia(imdbId: String) {
        theaterMediaRemoteGateway.removeMedia(imdbId)
    }

    override suspend fun collectMedia(imdbId: String) {
        theaterMediaRemoteGateway.collectMedia(imdbId)
    }

    override suspend fun deleteCollectMedia(imdbId: String) {
        theaterMediaRemoteGateway.deleteCollectMedia(imdbId)
    }

    override suspend fun checkMediaIn(imdbId: String): Map<String, Int> =
        theaterMediaRemoteGateway.checkMediaIn(imdbId)

    /**
     * imdbId and fid must be present, while the three optional ids are sent as empty strings when
     * they are null.
     */
    override suspend fun bindFileToMedia(
        imdbId: String,
        fid: String,
        ossFid: String?,
        shareFid: String?,
        fromUid: String?,
    ) {
        theaterMediaRemoteGateway.bindFileToMedia(
            imdbId,
            fid,
            ossFid.orEmpty(),
            shareFid.orEmpty(),
            fromUid.orEmpty(),
        )
    }

    override suspend fun getVideoActors(imdbId: String): ActorResponse? =
        theaterMediaRemoteGateway.fetchVideoActors(imdbId)

    /**
     * checkNotNull throws IllegalStateException when the gateway returns null, whereas
     * getVideoActors passes a null straight to the caller.
     */
    override suspend fun getShareInfo(imdbId: String): ShareMediaResponse =
        checkNotNull(theaterMediaRemoteGateway.fetchShareInfo(imdbId))
}
