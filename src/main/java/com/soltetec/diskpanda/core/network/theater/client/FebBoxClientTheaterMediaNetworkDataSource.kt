/*
 * Serves the theater media screens by turning each call into one request on the injected network
 * client, using the server's own parameter names. Read calls use request with a response class and
 * return the parsed object or one of its lists. Write calls use requestMutation and return
 * nothing. The class keeps no state of its own beyond the client and Gson, which it uses only to
 * encode an id list. Calls do not depend on one another, so no order between them is required.
 */
package com.soltetec.diskpanda.core.network.theater.client

import com.google.gson.Gson
import com.soltetec.diskpanda.core.model.ActorDetailResponse
import com.soltetec.diskpanda.core.model.ActorResponse
import com.soltetec.diskpanda.core.model.ShareMediaResponse
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.model.MediaFilterCountryDto
import com.soltetec.diskpanda.core.network.theater.model.MediaFilterCountryListResponseDto
import com.soltetec.diskpanda.core.network.theater.model.MediaGenreListResponseDto
import javax.inject.Inject

class FebBoxClientTheaterMediaNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
    private val gson: Gson
) : TheaterMediaNetworkDataSource {
    /**
     * Page size is not chosen by the caller. Every request asks for ACTOR_PAGE_SIZE (10) actors
     * for the given page number.
     */
    override suspend fun fetchVideoActors(imdbId: String, page: Int): ActorResponse {
        return networkClient.request(
            "imdb/actor_list",
            ActorResponse::class.java,
            mapOf(
                "imdb_id" to imdbId,
                "page" to page,
                "pagelimit" to ACTOR_PAGE_SIZE
            )
        )
    }

    override suspend fun fetchActorDetail(actorId: String): ActorDetailResponse {
        return networkClient.request(
            "imdb/actor_detail",
            ActorDetailResponse::class.java,
            mapOf("actor_id" to actorId)
        )
    }

    /**
     * A null country list in the response becomes an empty list, so callers can iterate the result
     * without a null check.
     */
    override suspend fun fetchFilterCountryList(): List<MediaFilterCountryDto> {
        return networkClient.request(
            "imdb/country_list",
            MediaFilterCountryListResponseDto::class.java,
            emptyMap<String, Any>()
        ).countryList ?: emptyList()
    }

    /**
     * As with countries, a null category list in the response is returned as an empty list.
     */
    override suspend fun fetchGenreList(): List<String> {
        return networkClient.request(
            "imdb/cat_list",
            MediaGenreListResponseDto::class.java,
            emptyMap<String, Any>()
        ).catList ?: emptyList()
    }

    override suspend fun fetchImdbDetail(imdbId: String, lang: String): VideoInfoResponse {
        return networkClient.request(
            "imdb/imdb_info_v2",
            VideoInfoResponse::class.java,
            mapOf(
                "imdb_id" to imdbId,
                "lang" to lang
            )
        )
    }

    override suspend fun fetchShareInfo(imdbId: String): ShareMediaResponse {
        return networkClient.request(
            "movie_share",
            ShareMediaResponse::class.java,
            mapOf("imdb_id" to imdbId)
        )
    }

    /**
     * The response is read as a raw Map, whose numbers Gson gives as Double; each value is read
     * as the Int it stands for.
     */
    override suspend fun checkMediaIn(imdbId: String): Map<String, Int> {
        // A key that is not a String, or a value that is not a number, throws ClassCastException.
        // toInt truncates, so 2.0 becomes 2 and 2.7 would also become 2.
        return networkClient.request(
            "movie_query",
            Map::class.java,
            mapOf("imdb_id" to imdbId)
        ).entries.associate { (key, value) -> key as String to (value as Number).toInt() }
    }

    override suspend fun addMedia(imdbId: String, boxType: Int) {
        networkClient.requestMutation(
            "movie_add",
            mapOf(
                "imdb_id" to imdbId,
                "type" to boxType
            )
        )
    }

    override suspend fun removeMedia(imdbId: String) {
        networkClient.requestMutation("movie_delete", mapOf("imdb_id" to imdbId))
    }

    override suspend fun collectMedia(imdbId: String) {
        networkClient.requestMutation("movie/movie_collect", mapOf("imdb_id" to imdbId))
    }

    override suspend fun deleteCollectMedia(imdbIds: List<String>) {
        // Unlike the other calls, the list is sent as a single parameter holding a JSON array
        // string. For example, ids a and b are sent as ["a","b"].
        networkClient.requestMutation(
            "movie/movie_collect_delete",
            mapOf("imdb_ids" to gson.toJson(imdbIds))
        )
    }

    /**
     * sortListJson is passed through unchanged, so the caller must supply text that is already
     * encoded.
     */
    override suspend fun sortMedia(sortListJson: String, boxType: Int) {
        networkClient.requestMutation(
            "movie_sort",
            mapOf(
                "sort_list" to sortListJson,
                "type" to boxType
            )
        )
    }

    override suspend fun markTvShowWatch(imdbId: String, watched: Int, season: Int?) {
        // The map is mutable and allows nulls so that season can be added only when it is given.
        val params = mutableMapOf<String, Any?>(
            "imdb_id" to imdbId,
            "over" to watched
        )
        // When season is null, the key is left out of the request rather than sent as null.
        season?.let { params["season"] = it }
        networkClient.requestMutation("movie/movie_mark_over", params)
    }

    override suspend fun saveVideoProgress(
        fid: String,
        runtimeSeconds: Long,
        imdbId: String,
        shareFid: String,
        fromUid: String,
        progressSeconds: Long,
        saveMediaProgress: Boolean
    ) {
        // The parameter names and the optional save flag are set in buildProgressParams.
        networkClient.requestMutation(
            "user_video_progress_submit",
            buildProgressParams(
                fid = fid,
                runtimeSeconds = runtimeSeconds,
                imdbId = imdbId,
                shareFid = shareFid,
                fromUid = fromUid,
                progressSeconds = progressSeconds,
                saveMediaProgress = saveMediaProgress
            )
        )
    }

    override suspend fun bindFileToMedia(
        imdbId: String,
        fid: String,
        ossFid: String,
        shareFid: String,
        fromUid: String
    ) {
        // The five identifiers go out together in one request with no checking here, so empty
        // strings are sent as they are.
        networkClient.requestMutation(
            "video_bind_imdb_v2",
            mapOf(
                "imdb_id" to imdbId,
                "fid" to fid,
                "oss_fid" to ossFid,
                "share_fid" to shareFid,
                "from_uid" to fromUid
            )
        )
    }

    private fun buildProgressParams(
        fid: String?,
        runtimeSeconds: Long,
        imdbId: String?,
        shareFid: String?,
        fromUid: String?,
        progressSeconds: Long,
        saveMediaProgress: Boolean
    ): Map<String, Any?> {
        // The two durations go out under runtime and seconds as Long values. The other values are
        // put in as they are, even if null.
        return buildMap {
            put("fid", fid)
            put("runtime", runtimeSeconds)
            put("imdb_id", imdbId)
            put("share_fid", shareFid)
            put("from_uid", fromUid)
            put("seconds", progressSeconds)
            // save_to_movie is present, with value 1, only when saveMediaProgress is true. When it
            // is false, the key is omitted rather than sent as 0.
            if (saveMediaProgress) {
                put("save_to_movie", 1)
            }
        }
    }

    private companion object {
        /**
         * This is the fixed page size for fetchVideoActors. Changing it changes how many actors
         * each page returns.
         */
        const val ACTOR_PAGE_SIZE = 10
    }
}
