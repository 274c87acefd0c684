/*
 * Declares suspend calls that act on one media item identified by imdbId. They cover library and
 * collection membership, watch marks, playback progress, file binding, and detail, actor and share
 * lookups. The lookups return nullable results, so callers must handle their absence.
 */
package com.soltetec.diskpanda.core.data.theater.source

import com.soltetec.diskpanda.core.model.ActorResponse
import com.soltetec.diskpanda.core.model.ShareMediaResponse
import com.soltetec.diskpanda.core.model.VideoInfoResponse

interface TheaterMediaRemoteGateway {
    suspend fun fetchEpisodeTotal(imdbId: String, season: Int, lang: String): Int?

    suspend fun removeMedia(imdbId: String)

    suspend fun addMedia(imdbId: String)

    suspend fun markTvShowWatch(imdbId: String, watched: Int, season: Int?)

    suspend fun deleteCollectMedia(imdbId: String)

    suspend fun collectMedia(imdbId: String)

    /**
     * Progress and runtime are both given in seconds as Long, and saveMediaProgress is a separate
     * flag passed with the file ids.
     */
    suspend fun saveVideoProgress(
        fid: String,
        runtimeSeconds: Long,
        imdbId: String,
        shareFid: String,
        fromUid: String,
        progressSeconds: Long,
        saveMediaProgress: Boolean,
    )

    suspend fun bindFileToMedia(
        imdbId: String,
        fid: String,
        ossFid: String,
        shareFid: String,
        fromUid: String,
    )

    suspend fun fetchShareInfo(imdbId: String): ShareMediaResponse?

    suspend fun fetchVideoActors(imdbId: String): ActorResponse?

    suspend fun fetchImdbDetail(imdbId: String, lang: String): VideoInfoResponse?

    suspend fun checkMediaIn(imdbId: String): Map<String, Int>

}
