/*
 * Forwards every theater media operation to the host port and only adjusts nullability at the
 * boundary. Nullable detail and actor results become exceptions. Nullable counts and map values
 * become 0, and nullable IMDb ids become empty strings before reaching the port. Paging,
 * season-select and download-count flows are returned straight from the port, so collectors see
 * exactly the port's emissions.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.model.ActorResponse
import com.soltetec.diskpanda.core.model.ShareMediaResponse
import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.SeasonSelectBridgeDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaStore
import com.soltetec.diskpanda.feature.theater.api.model.VideoInfo
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * [TheaterMediaStore] 默认实现：不持有媒体快照，只把调用委托给宿主 [TheaterMediaHostPort]。
 *
 * **状态模型：** 媒体详情数据、分集 PagingData 与播放进度归宿主实现管理；
 * feature 只在协程中调用挂起方法，不直接持有这些底层快照。
 */
class TheaterMediaStoreImpl @Inject constructor(
    private val hostPort: TheaterMediaHostPort,
) : TheaterMediaStore {

    /**
     * checkNotNull throws IllegalStateException when the port yields null, so callers get either a
     * VideoInfo or a failure, never null.
     */
    override suspend fun getImdbDetail(imdbId: String, lang: String): VideoInfo =
        checkNotNull(hostPort.getImdbDetail(imdbId, lang))

    /**
     * Keys are kept and only null counts are replaced, e.g. {"a": null, "b": 2} becomes {"a": 0,
     * "b": 2}.
     */
    override suspend fun checkMediaIn(imdbId: String): Map<String, Int> =
        hostPort.checkMediaIn(imdbId).mapValues { it.value ?: 0 }

    override suspend fun addMedia(imdbId: String) {
        hostPort.addMedia(imdbId)
    }

    override suspend fun collectMedia(imdbId: String) {
        hostPort.collectMedia(imdbId)
    }

    override suspend fun deleteCollectMedia(imdbId: String) {
        hostPort.deleteCollectMedia(imdbId)
    }

    override suspend fun removeMedia(imdbId: String) {
        hostPort.removeMedia(imdbId)
    }

    override suspend fun markTvShowWatch(imdbId: String, watched: Int, season: Int?) {
        hostPort.markTvShowWatch(imdbId, watched, season)
    }

    override suspend fun getSeasonSelect(imdbId: String): SeasonSelectBridgeDto? {
        return hostPort.getSeasonSelect(imdbId)
    }

    override suspend fun insertSeasonSelect(imdbId: String, season: Int) {
        hostPort.insertSeasonSelect(imdbId, season)
    }

    /**
     * Same contract as getImdbDetail: a null result from the port surfaces as
     * IllegalStateException.
     */
    override suspend fun getVideoActors(imdbId: String): ActorResponse {
        return checkNotNull(hostPort.getVideoActors(imdbId))
    }

    override fun getEpisodesPagingData(imdbId: String, season: Int, lang: String): Flow<PagingData<BindEpisodeBridgeDto>> {
        return hostPort.getEpisodesPagingData(imdbId, season, lang)
    }

    /**
     * page and pageSize reach the port unchecked, so any range rules are the port's.
     */
    override suspend fun getEpisodes(imdbId: String, season: Int, lang: String, page: Int, pageSize: Int):List<BindEpisodeBridgeDto> {
        return hostPort.getEpisodes(imdbId, season, lang, page, pageSize )
    }

    /**
     * A null total is reported as 0, which callers cannot tell apart from an empty season.
     */
    override suspend fun getEpisodeTotal(imdbId: String, season: Int, lang: String):Int{
        return hostPort.getEpisodeTotal(imdbId, season, lang) ?: 0
    }

    override fun getSeasonSelectFlow(imdbId: String): Flow<SeasonSelectBridgeDto?> {
        return hostPort.getSeasonSelectFlow(imdbId)
    }

    /**
     * Read from the port once when this store is constructed; the same Flow instance is then
     * handed to every collector.
     */
    override val mediaDetailRefreshFlow: Flow<Unit> = hostPort.mediaDetailRefreshFlow

    override fun notifyMediaDetailRefresh() {
        hostPort.notifyMediaDetailRefresh()
    }

    override suspend fun getFileAndParentInfoBridge(fid: String): FileAndParentInfoBridgeDto? {
        return hostPort.getFileAndParentInfoBridge(fid)
    }

    override suspend fun saveVideoProgress(
        realFid: String,
        fid: String,
        progress: Long,
        maxProgress: Long,
        imdbId: String?,
        shareFid: String?,
        fromUid: String?
    ){
        // A null imdbId is sent as an empty string, while shareFid and fromUid keep their nulls.
        hostPort.saveVideoProgress(realFid ,fid ,progress ,maxProgress ,imdbId.orEmpty(), shareFid, fromUid)
    }

    override suspend fun bindFileToMedia(
        imdbId: String,
        fid: String,
        ossFid: String?,
        shareFid: String?,
        fromUid: String?
    ){
        hostPort.bindFileToMedia( imdbId ,fid ,ossFid ,shareFid ,fromUid)
    }

    /**
     * A null id is looked up as an empty string rather than rejected; the other three
     * download-count methods below do the same.
     */
    override fun getDownloadCountByImdbId(imdbId: String?): Int {
        return hostPort.getDownloadCountByImdbId(imdbId.orEmpty())
    }

    override fun getDownloadCountByParentImdbId(imdbId: String?): Int {
        return hostPort.getDownloadCountByParentImdbId(imdbId.orEmpty())
    }

    override fun getDownloadCountByImdbIdFlow(imdbId: String?): Flow<Int> {
        return hostPort.getDownloadCountByImdbIdFlow(imdbId.orEmpty())
    }

    override fun getDownloadCountByParentImdbIdFlow(imdbId: String?): Flow<Int> {
        return hostPort.getDownloadCountByParentImdbIdFlow(imdbId.orEmpty())
    }

    /**
     * Unlike the detail calls, no null check is applied here; the port's result is returned as is.
     */
    override suspend fun getShareInfo(imdbId: String): ShareMediaResponse {
        return hostPort.getShareInfo(imdbId)
    }
}
