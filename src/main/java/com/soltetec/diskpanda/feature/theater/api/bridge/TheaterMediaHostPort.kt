/*
 * Host-side contract for theater media operations: library add and remove, collecting, playback
 * progress, episode lists, binding files to media, detail and actor lookups, season selection and
 * download counts. Most members are suspend functions keyed by an IMDb ID string. Episode paging,
 * season selection, the refresh signal and the download counts are also offered as Flows that are
 * read without suspending.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.model.ActorResponse
import com.soltetec.diskpanda.core.model.ShareMediaResponse
import com.soltetec.diskpanda.feature.theater.api.model.VideoInfo
import kotlinx.coroutines.flow.Flow

interface TheaterMediaHostPort {
    suspend fun removeMedia(imdbId: String)
    suspend fun addMedia(imdbId: String)
    /**
     * imdbId is required here but nullable in TheaterMediaStore, so a store-backed implementation
     * never receives null from this side.
     */
    suspend fun saveVideoProgress(
        realFid: String,
        fid: String,
        progress: Long,
        maxProgress: Long,
        imdbId: String,
        shareFid: String?,
        fromUid: String?,
    )
    /**
     * page and pageSize give one-off page access; getEpisodesPagingData below serves the same
     * episodes as a paged stream.
     */
    suspend fun getEpisodes(
        imdbId: String,
        season: Int,
        lang: String,
        page: Int,
        pageSize: Int,
    ): List<BindEpisodeBridgeDto>
    /**
     * Nullable here but non-null in TheaterMediaStore, so host callers must handle a missing
     * total.
     */
    suspend fun getEpisodeTotal(imdbId: String, season: Int, lang: String): Int?
    fun getEpisodesPagingData(imdbId: String, season: Int, lang: String): Flow<PagingData<BindEpisodeBridgeDto>>
    suspend fun bindFileToMedia(
        imdbId: String,
        fid: String,
        ossFid: String?,
        shareFid: String?,
        fromUid: String?,
    )
    suspend fun deleteCollectMedia(imdbId: String)
    /**
     * These lookups and checkMediaIn return nullable values here, while the store returns non-null
     * types.
     */
    suspend fun getImdbDetail(imdbId: String, lang: String): VideoInfo?
    suspend fun getVideoActors(imdbId: String): ActorResponse?
    suspend fun collectMedia(imdbId: String)
    suspend fun getShareInfo(imdbId: String): ShareMediaResponse
    suspend fun checkMediaIn(imdbId: String): Map<String, Int?>
    /**
     * season defaults to null, so callers may leave it out.
     */
    suspend fun markTvShowWatch(imdbId: String, watched: Int, season: Int? = null)
    suspend fun getFileAndParentInfoBridge(fid: String): FileAndParentInfoBridgeDto?
    suspend fun insertSeasonSelect(imdbId: String, season: Int)
    suspend fun getSeasonSelect(imdbId: String): SeasonSelectBridgeDto?
    fun getSeasonSelectFlow(imdbId: String): Flow<SeasonSelectBridgeDto?>
    /**
     * Emits Unit and carries no data, so observers learn only that a refresh was signalled.
     */
    val mediaDetailRefreshFlow: Flow<Unit>
    fun notifyMediaDetailRefresh()
    /**
     * Same four signatures as TheaterMediaDownloadCountPort, but declared separately because this
     * interface does not extend it.
     */
    fun getDownloadCountByImdbId(imdbId: String): Int
    fun getDownloadCountByImdbIdFlow(imdbId: String): Flow<Int>
    fun getDownloadCountByParentImdbId(imdbId: String): Int
    fun getDownloadCountByParentImdbIdFlow(imdbId: String): Flow<Int>
}
