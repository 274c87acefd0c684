/*
 * Routes media detail, library membership, collection, watch-state and playback-progress calls to
 * two injected data sources. Episode totals go to the TV shows source, and every other call goes
 * to the media source. A few calls fill in a fixed argument or reshape an id before forwarding it.
 * All other arguments and results pass through unchanged.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.network

import com.soltetec.diskpanda.core.data.theater.source.TheaterMediaRemoteGateway
import com.soltetec.diskpanda.core.model.ActorResponse
import com.soltetec.diskpanda.core.model.ShareMediaResponse
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.datasource.TvShowsNetworkDataSource
import javax.inject.Inject

class TheaterMediaNetworkGatewayImpl @Inject constructor(
    private val mediaNetworkDataSource: TheaterMediaNetworkDataSource,
    private val tvShowsNetworkDataSource: TvShowsNetworkDataSource,
) : TheaterMediaRemoteGateway {
    override suspend fun fetchImdbDetail(imdbId: String, lang: String): VideoInfoResponse =
        mediaNetworkDataSource.fetchImdbDetail(imdbId, lang)

    /**
     * The second argument is always the fixed value 1, so callers of this gateway cannot pick
     * another value.
     */
    override suspend fun fetchVideoActors(imdbId: String): ActorResponse =
        mediaNetworkDataSource.fetchVideoActors(imdbId, 1)

    /**
     * Only this call uses the TV shows data source. Its return type is inferred from that source's
     * method.
     */
    override suspend fun fetchEpisodeTotal(imdbId: String, season: Int, lang: String) =
        tvShowsNetworkDataSource.fetchEpisodeTotal(imdbId, season, lang)

    override suspend fun fetchShareInfo(imdbId: String): ShareMediaResponse =
        mediaNetworkDataSource.fetchShareInfo(imdbId)

    override suspend fun bindFileToMedia(imdbId: String, fid: String, ossFid: String, shareFid: String, fromUid: String) {
        mediaNetworkDataSource.bindFileToMedia(imdbId, fid, ossFid, shareFid, fromUid)
    }

    override suspend fun checkMediaIn(imdbId: String) =
        mediaNetworkDataSource.checkMediaIn(imdbId)

    override suspend fun addMedia(imdbId: String) {
        // As with the actors call, the second argument is fixed at 1.
        mediaNetworkDataSource.addMedia(imdbId, 1)
    }

    override suspend fun removeMedia(imdbId: String) {
        mediaNetworkDataSource.removeMedia(imdbId)
    }

    override suspend fun collectMedia(imdbId: String) {
        mediaNetworkDataSource.collectMedia(imdbId)
    }

    override suspend fun deleteCollectMedia(imdbId: String) {
        // The data source takes a list, so the single id is wrapped in a one-element list.
        // Removing several items therefore takes one call per id through this gateway.
        mediaNetworkDataSource.deleteCollectMedia(listOf(imdbId))
    }

    /**
     * A null season is forwarded as null rather than replaced with a default.
     */
    override suspend fun markTvShowWatch(imdbId: String, watched: Int, season: Int?) {
        mediaNetworkDataSource.markTvShowWatch(imdbId, watched, season)
    }

    override suspend fun saveVideoProgress(fid: String, runtimeSeconds: Long, imdbId: String, shareFid: String, fromUid: String, progressSeconds: Long, saveMediaProgress: Boolean) {
        mediaNetworkDataSource.saveVideoProgress(fid, runtimeSeconds, imdbId, shareFid, fromUid, progressSeconds, saveMediaProgress)
    }
}
