/*
 * Implements the theater home data source by turning each call into a FebBox module request
 * through the injected network client, with page, pagelimit and other keys passed as a parameter
 * map. Read calls do one of three things: return a DTO as is, unwrap its nullable list with
 * orEmpty, or take the first TheaterHomeData section from movie/home or movie/home_playlist and
 * re-parse its raw list with the injected Gson. Write calls go through requestMutation, with list
 * arguments serialized to JSON strings, and one cover upload sends a file through
 * requestUploadMutation. Besides the two injected dependencies and fixed constants, no state is
 * kept, so calls can be made in any order.
 */
package com.soltetec.diskpanda.core.network.theater.client

import com.google.gson.Gson
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.model.MediaFolderResponseDto
import com.soltetec.diskpanda.core.network.theater.model.MovieCollectListResponseDto
import com.soltetec.diskpanda.core.network.theater.model.MovieCollectListV2ResponseDto
import com.soltetec.diskpanda.core.network.theater.model.MovieListPageResponseDto
import com.soltetec.diskpanda.core.network.theater.model.MoviePlaylistDetailResponseDto
import com.soltetec.diskpanda.core.network.theater.model.MoviePlaylistListResponseDto
import com.soltetec.diskpanda.model.MediaFestival
import com.soltetec.diskpanda.model.TheaterHomeData

import com.soltetec.diskpanda.compose.base.RouteBuilder
import javax.inject.Inject

/**
 * 首页相关请求的FebBox实现
 */
class FebBoxClientTheaterHomeNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
    private val gson: Gson,
) : TheaterHomeNetworkDataSource {

    /**
     * Delegates with type "all", so the result is page 1 with at most HOME_SECTION_PAGE_SIZE
     * sections.
     */
    override suspend fun fetchHomeSections(): List<TheaterHomeData> {
        return fetchHomeSectionsByType(HOME_TYPE_ALL)
    }

    override suspend fun fetchHomeSectionsByType(type: String): List<TheaterHomeData> {
        // Page is fixed at 1 here, so the caller chooses only the type and never pages past the
        // first pagelimit sections.
        return networkClient.requestList(
            module = "movie/home",
            elementType = TheaterHomeData::class.java,
            params = mapOf("type" to type, "page" to 1, "pagelimit" to HOME_SECTION_PAGE_SIZE),
        )
    }

    /**
     * Page 1 with pagelimit 1 asks for at most one entry of the folder listing, and the DTO is
     * returned unchanged.
     */
    override suspend fun fetchMediaFolder(fid: String, type: String): MediaFolderResponseDto {
        return networkClient.request(
            module = "movie/movie_dir_list",
            responseType = MediaFolderResponseDto::class.java,
            params = mapOf(
                "fid" to fid,
                "type" to type,
                "page" to 1,
                "pagelimit" to 1,
            ),
        )
    }

    override suspend fun fetchCollectMediaPage(page: Int, pageSize: Int): List<IMDBInfo> {
        // A response whose list is null yields an empty list, so callers never receive null.
        return networkClient.request(
            module = "movie/movie_collect_list",
            responseType = MovieCollectListResponseDto::class.java,
            params = mapOf("page" to page, "pagelimit" to pageSize),
        ).list.orEmpty()
    }

    override suspend fun fetchCollectMovieListPage(page: Int, pageSize: Int): List<MovieList> {
        // Keeps only the list from the full playlist response, with a null list becoming empty;
        // anything else in the DTO is not passed on, so callers that need it use
        // fetchCollectMoviePlaylistListResponse.
        return fetchCollectMoviePlaylistListResponse(page, pageSize)
            .list
            .orEmpty()
    }

    override suspend fun fetchCollectMoviePlaylistListResponse(
        page: Int,
        pageSize: Int,
    ): MoviePlaylistListResponseDto {
        return networkClient.request(
            module = "movie/playlist_collect_list",
            responseType = MoviePlaylistListResponseDto::class.java,
            params = mapOf("page" to page, "pagelimit" to pageSize),
        )
    }

    override suspend fun fetchRecommendHomeSections(
        type: String,
        page: Int,
        pageSize: Int,
    ): List<TheaterHomeData> {
        // Uses the same section shape as movie/home but from movie/home_playlist, and lets the
        // caller choose the page.
        return networkClient.requestList(
            module = "movie/home_playlist",
            elementType = TheaterHomeData::class.java,
            params = mapOf("type" to type, "page" to page, "pagelimit" to pageSize),
        )
    }

    override suspend fun fetchRecommendMediaPage(type: String, page: Int, pageSize: Int): List<IMDBInfo> {
        // Only the first returned section is used, and an empty response ends in an empty list
        // before any parsing.
        val data = fetchRecommendHomeSections(type, page, pageSize).firstOrNull()
            ?: return emptyList()
        // A section with a null list also yields an empty list; otherwise the raw list is turned
        // back into text so it can be parsed as IMDBInfo items.
        val list = data.list ?: return emptyList()
        return RouteBuilder.fromJsonList(
            gson,
            list.toString(),
            IMDBInfo::class.java
        )
    }

    override suspend fun fetchRecommendHomeImdbPage(
        type: String,
        page: Int,
        pageSize: Int,
        lang: String,
    ): PageData<IMDBInfo> {
        // Sends lang in addition to the fields used by fetchRecommendHomeSections, so it cannot
        // reuse that method; with no section the result is total 0 and an empty list.
        val data = networkClient.requestList(
            module = "movie/home_playlist",
            elementType = TheaterHomeData::class.java,
            params = mapOf("type" to type, "page" to page, "pagelimit" to pageSize, "lang" to lang),
        ).firstOrNull() ?: return PageData(total = 0, list = emptyList())

        // Shares toImdbPageData with fetchTheaterHomeImdbPage, so both page methods build their
        // result the same way.
        return data.toImdbPageData()
    }

    override suspend fun fetchTheaterHomeImdbPage(
        type: String,
        page: Int,
        pageSize: Int,
        lang: String,
    ): PageData<IMDBInfo> {
        // Same steps as fetchRecommendHomeImdbPage, but against movie/home instead of
        // movie/home_playlist.
        val data = networkClient.requestList(
            module = "movie/home",
            elementType = TheaterHomeData::class.java,
            params = mapOf("type" to type, "page" to page, "pagelimit" to pageSize, "lang" to lang),
        ).firstOrNull() ?: return PageData(total = 0, list = emptyList())

        return data.toImdbPageData()
    }

    override suspend fun fetchTheaterMediaPage(type: String, page: Int, pageSize: Int): List<IMDBInfo> {
        // The reified helper sends the same movie/home request as fetchMovieGenrePage, and only
        // the element type decides that items parse as IMDBInfo.
        return fetchTheaterSectionPage(type, page, pageSize)
    }

    override suspend fun fetchMovieGenrePage(type: String, page: Int, pageSize: Int): List<MovieGenre> {
        // Same request as fetchTheaterMediaPage, but the items are parsed as MovieGenre.
        return fetchTheaterSectionPage(type, page, pageSize)
    }

    override suspend fun fetchStreamingDetailPage(
        streamingId: String,
        page: Int,
        pageSize: Int,
    ): List<MovieList> {
        // The streaming id is sent as streaming_id, and a null list in the page response becomes
        // empty.
        return networkClient.request(
            module = "movie/streaming_detail",
            responseType = MovieListPageResponseDto::class.java,
            params = mapOf("streaming_id" to streamingId, "page" to page, "pagelimit" to pageSize),
        ).list.orEmpty()
    }

    override suspend fun fetchRecommendFestivalPage(type: String, page: Int, pageSize: Int): List<MediaFestival> {
        // Follows the same path as fetchRecommendMediaPage, taking the first section or returning
        // empty, but parses the items as MediaFestival.
        val data = fetchRecommendHomeSections(type, page, pageSize).firstOrNull() ?: return emptyList()
        val list = data.list ?: return emptyList()
        return RouteBuilder.fromJsonList(
            gson,
            list.toString(),
            MediaFestival::class.java
        )
    }

    override suspend fun fetchFestivalDetailPage(
        festivalId: String,
        page: Int,
        pageSize: Int,
    ): List<MovieList> {
        // The festival id is sent as festival_id, and a null list in the page response becomes
        // empty.
        return networkClient.request(
            module = "movie/festival_detail",
            responseType = MovieListPageResponseDto::class.java,
            params = mapOf("festival_id" to festivalId, "page" to page, "pagelimit" to pageSize),
        ).list.orEmpty()
    }

    override suspend fun saveFavoriteSort(sortList: List<Map<String, String>>) {
        // The sort list is serialized to one JSON array string, so listOf(mapOf("a" to "1")) is
        // sent as [{"a":"1"}].
        networkClient.requestMutation(
            "movie/movie_collect_sort",
            mapOf("sort" to gson.toJson(sortList)),
        )
    }

    override suspend fun addIgnoredFile(
        fid: String,
        type: String,
        shareFid: String,
        fromUid: String,
    ) {
        // All four identifiers are sent unchanged under their snake_case keys.
        networkClient.requestMutation(
            "ignore_list/add",
            mapOf(
                "fid" to fid,
                "type" to type,
                "share_fid" to shareFid,
                "from_uid" to fromUid,
            ),
        )
    }

    override suspend fun deleteRecentPlay(imdbId: String) {
        // Sends a single imdb_id, so removing several recent plays takes one call each.
        networkClient.requestMutation(
            "movie/recent_play_delete",
            mapOf("imdb_id" to imdbId),
        )
    }

    override suspend fun deleteFavoriteItems(ids: List<String>) {
        // The ids go out as a JSON array string, so listOf("a", "b") is sent as ["a","b"].
        networkClient.requestMutation(
            "movie/movie_collect_delete",
            mapOf("imdb_ids" to gson.toJson(ids)),
        )
    }

    override suspend fun fetchMovieCollectListV2(page: Int, pageSize: Int): MovieCollectListV2ResponseDto {
        // Returns the whole V2 DTO without unwrapping, unlike fetchCollectMediaPage.
        return networkClient.request(
            module = "movie/movie_collect_list_v2",
            responseType = MovieCollectListV2ResponseDto::class.java,
            params = mapOf("page" to page, "pagelimit" to pageSize),
        )
    }

    override suspend fun uploadMovieCollectCoverWithFid(coverFid: String) {
        // The fid variant points at an existing file, so it sends the fixed collect playlist id
        // with width and height both 0.
        networkClient.requestMutation(
            "movie/movie_collect_upload_cover",
            mapOf(
                "playlist_id" to FAVORITE_COLLECT_PLAYLIST_ID,
                "cover_fid" to coverFid,
                "width" to 0,
                "height" to 0,
            ),
        )
    }

    override suspend fun uploadMovieCollectCoverWithFile(
        coverFile: java.io.File,
        width: Int,
        height: Int,
    ) {
        // The file variant sends an empty cover_fid and attaches the file under the playlist_cover
        // form name; takeIf turns a 0 dimension into null, so width 0 becomes null and width 720
        // stays 720.
        networkClient.requestUploadMutation(
            module = "movie/movie_collect_upload_cover",
            file = coverFile,
            formName = UPLOAD_FORM_PLAYLIST_COVER,
            params = mapOf(
                "playlist_id" to FAVORITE_COLLECT_PLAYLIST_ID,
                "cover_fid" to "",
                "width" to width.takeIf { it != 0 },
                "height" to height.takeIf { it != 0 },
            ),
        )
    }

    override suspend fun fetchMovieList(num: Int): List<MovieList> {
        // num becomes the page size of page 1, so fetchMovieList(5) asks for the first five
        // playlists.
        return fetchMovieListPage(page = 1, pageSize = num)
    }

    override suspend fun fetchMovieListPage(page: Int, pageSize: Int): List<MovieList> {
        return fetchMoviePlaylistListResponse(page = page, pageSize = pageSize)
            .list
            .orEmpty()
    }

    override suspend fun fetchMoviePlaylistListResponse(
        page: Int,
        pageSize: Int,
    ): MoviePlaylistListResponseDto {
        return networkClient.request(
            module = "movie/playlist_list",
            responseType = MoviePlaylistListResponseDto::class.java,
            params = mapOf("page" to page, "pagelimit" to pageSize),
        )
    }

    override suspend fun fetchMovieListMediaList(movieListId: String): List<IMDBInfo> {
        // Uses a fixed ascending title sort on page 1, capped at PLAYLIST_MEDIA_PAGE_SIZE items;
        // longer playlists are cut off here, and fetchMovieListDetailPage pages further.
        return fetchMovieListDetailPage(
            movieListId = movieListId,
            sort = "asc",
            sortBy = "title",
            page = 1,
            pageSize = PLAYLIST_MEDIA_PAGE_SIZE,
        )
    }

    override suspend fun fetchMovieListDetailPage(
        movieListId: String,
        sort: String,
        sortBy: String,
        page: Int,
        pageSize: Int,
    ): List<IMDBInfo> {
        // Either a null playlist or a null imdb_list gives an empty list.
        return networkClient.request(
            module = "movie/playlist_detail",
            responseType = MoviePlaylistDetailResponseDto::class.java,
            params = mapOf(
                "playlist_id" to movieListId,
                "sort" to sort,
                "sort_by" to sortBy,
                "page" to page,
                "pagelimit" to pageSize,
            ),
        ).playlist?.imdb_list.orEmpty()
    }

    override suspend fun createMovieList(name: String, desc: String, imdbIds: List<String>) {
        // imdbIds are sent as a JSON array string, so a new playlist can start with items; an
        // empty list is sent as [].
        networkClient.requestMutation(
            "movie/playlist_create",
            mapOf(
                "name" to name,
                "desc" to desc,
                "imdb_ids" to gson.toJson(imdbIds),
            ),
        )
    }

    override suspend fun addMediaToMovieList(playlistId: String, imdbId: String) {
        // Adds one imdb id per call, so adding several titles takes repeated requests.
        networkClient.requestMutation(
            "movie/playlist_add_movie",
            mapOf("playlist_id" to playlistId, "imdb_id" to imdbId),
        )
    }

    // Loads the first home section and parses its items as T
    private suspend inline fun <reified T> fetchTheaterSectionPage(
        type: String,
        page: Int,
        pageSize: Int,
    ): List<T> {
        // Whether the response has no section or the first section's list is null, the safe-call
        // chain returns an empty list before parsing.
        val list = networkClient.requestList(
            module = "movie/home",
            elementType = TheaterHomeData::class.java,
            params = mapOf("type" to type, "page" to page, "pagelimit" to pageSize),
        ).firstOrNull()?.list ?: return emptyList()
        // The function is inline with reified T so that T::class.java can reach the parser; one
        // helper serves both IMDBInfo and MovieGenre pages.
        return RouteBuilder.fromJsonList(
            gson,
            list.toString(),
            T::class.java,
        )
    }

    /**
     * Converts a section into a page while keeping the server-sent total. When list is null,
     * list.toString() yields the text "null", which RouteBuilder.fromJsonList reads as an empty
     * list.
     */
    private fun TheaterHomeData.toImdbPageData(): PageData<IMDBInfo> {
        // The page is built from this section alone, and the list text goes through the same
        // RouteBuilder parse as the list-only methods.
        return PageData(
            total = total,
            list = RouteBuilder.fromJsonList(
                gson,
                list.toString(),
                IMDBInfo::class.java,
            ),
        )
    }

    /**
     * HOME_SECTION_PAGE_SIZE and PLAYLIST_MEDIA_PAGE_SIZE are both 10 but kept separate, so
     * changing one limit leaves the other request as it is.
     */
    private companion object {
        const val HOME_TYPE_ALL = "all"
        const val HOME_SECTION_PAGE_SIZE = 10
        const val UPLOAD_FORM_PLAYLIST_COVER = "playlist_cover"
        const val PLAYLIST_MEDIA_PAGE_SIZE = 10
        const val FAVORITE_COLLECT_PLAYLIST_ID = "0"
    }
}
