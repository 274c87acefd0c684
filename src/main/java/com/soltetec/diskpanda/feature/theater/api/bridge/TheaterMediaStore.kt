/*
 * Store-side counterpart of TheaterMediaHostPort with the same member names, differing mainly in
 * nullability. Here results are stricter: episode totals, IMDb detail, actors and the checkMediaIn
 * map values are non-null. Inputs are looser: saveVideoProgress and the download-count methods
 * accept a null imdbId. Any code that passes data between the two interfaces has to bridge these
 * differences.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.model.ActorResponse
import com.soltetec.diskpanda.core.model.ShareMediaResponse
import com.soltetec.diskpanda.feature.theater.api.model.VideoInfo
import kotlinx.coroutines.flow.Flow

interface TheaterMediaStore {
    suspend fun removeMedia(imdbId: String)
    suspend fun addMedia(imdbId: String)
    /**
     * imdbId is nullable here, unlike the host port, so implementations must handle progress saved
     * without an IMDb ID.
     */
    suspend fun saveVideoProgress(
        realFid: String,
        fid: String,
        progress: Long,
        maxProgress: Long,
        imdbId: String?,
        shareFid: String?,
        fromUid: String?
    )
    suspend fun getEpisodes(
        imdbId: String,
        season: Int,
        lang: String,
        page: Int,
        pageSize: Int
    ): List<BindEpisodeBridgeDto>
    /**
     * Non-null Int, whereas the host port allows null.
     */
    suspend fun getEpisodeTotal(imdbId: String, season: Int, lang: String): Int
    fun getEpisodesPagingData(
        imdbId: String,
        season: Int,
        lang: String
    ): Flow<PagingData<BindEpisodeBridgeDto>>
    suspend fun bindFileToMedia(
        imdbId: String,
        fid: String,
        ossFid: String?,
        shareFid: String?,
        fromUid: String?
    )
    suspend fun deleteCollectMedia(imdbId: String)
    /**
     * Non-null result, whereas the host port returns VideoInfo?.
     */
    suspend fun getImdbDetail(imdbId: String, lang: String): VideoInfo
    /**
     * Non-null result, whereas the host port returns ActorResponse?.
     */
    suspend fun getVideoActors(imdbId: String): ActorResponse
    suspend fun collectMedia(imdbId: String)
    suspend fun getShareInfo(imdbId: String): ShareMediaResponse
    /**
     * Map values are non-null Int here but Int? in the host port.
     */
    suspend fun checkMediaIn(imdbId: String): Map<String, Int>
    suspend fun markTvShowWatch(imdbId: String, watched: Int, season: Int? = null)
    suspend fun getFileAndParentInfoBridge(fid: String): FileAndParentInfoBridgeDto?
    suspend fun insertSeasonSelect(imdbId: String, season: Int)
    suspend fun getSeasonSelect(imdbId: String): SeasonSelectBridgeDto?
    fun getSeasonSelectFlow(imdbId: String): Flow<SeasonSelectBridgeDto?>
    val mediaDetailRefreshFlow: Flow<Unit>
    fun notifyMediaDetailRefresh()
    /**
     * All four download-count methods accept a null imdbId, which implementations must handle.
     */
    fun getDownloadCountByImdbId(imdbId: String?): Int
    fun getDownloadCountByImdbIdFlow(imdbId: String?): Flow<Int>
    fun getDownloadCountByParentImdbId(imdbId: String?): Int
    fun getDownloadCountByParentImdbIdFlow(imdbId: String?): Flow<Int>
}
