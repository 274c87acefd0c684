/*
 * Declares the network contract for work on a single title. It covers the genre and country filter
 * lists, actor and title detail lookups and share info. It also covers library changes such as
 * adding, removing, sorting, collecting and binding files to a title, along with watch marking and
 * saving playback progress.
 */
package com.soltetec.diskpanda.core.network.theater.datasource

import com.soltetec.diskpanda.core.model.ActorDetailResponse
import com.soltetec.diskpanda.core.model.ActorResponse
import com.soltetec.diskpanda.core.model.ShareMediaResponse
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.core.network.theater.model.MediaFilterCountryDto

interface TheaterMediaNetworkDataSource {
    suspend fun fetchGenreList(): List<String>

    suspend fun fetchFilterCountryList(): List<MediaFilterCountryDto>

    suspend fun fetchVideoActors(imdbId: String, page: Int): ActorResponse

    suspend fun fetchActorDetail(actorId: String): ActorDetailResponse

    suspend fun fetchImdbDetail(imdbId: String, lang: String): VideoInfoResponse

    suspend fun fetchShareInfo(imdbId: String): ShareMediaResponse

    suspend fun deleteCollectMedia(imdbIds: List<String>)

    /**
     * sortListJson is an already serialized JSON string, while saveFavoriteSort in the home data
     * source takes a list of maps.
     */
    suspend fun sortMedia(sortListJson: String, boxType: Int)

    suspend fun addMedia(imdbId: String, boxType: Int)

    suspend fun bindFileToMedia(imdbId: String, fid: String, ossFid: String, shareFid: String, fromUid: String)

    suspend fun removeMedia(imdbId: String)

    /**
     * This contract does not define the keys or values of the returned map.
     */
    suspend fun checkMediaIn(imdbId: String): Map<String, Int>

    suspend fun collectMedia(imdbId: String)

    /**
     * season is nullable, so a call may leave the season out.
     */
    suspend fun markTvShowWatch(imdbId: String, watched: Int, season: Int?)

    suspend fun saveVideoProgress(
        fid: String,
        runtimeSeconds: Long,
        imdbId: String,
        shareFid: String,
        fromUid: String,
        progressSeconds: Long,
        saveMediaProgress: Boolean
    )
}
