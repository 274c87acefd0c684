/*
 * Declares the network contract behind the theater home screen and its collections. It covers home
 * sections, paged media and movie-list listings, and festival and streaming detail pages. It also
 * covers changes such as creating movie lists, adding media to them, uploading collection covers,
 * saving the favorite order and deleting favorites or recent plays. Every member is a suspend
 * function, so callers run them from coroutines. Paged calls take page and pageSize, while
 * fetchMovieList takes only a count.
 */
package com.soltetec.diskpanda.core.network.theater.datasource

import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.core.network.theater.model.MediaFolderResponseDto
import com.soltetec.diskpanda.core.network.theater.model.MovieCollectListV2ResponseDto
import com.soltetec.diskpanda.core.network.theater.model.MoviePlaylistListResponseDto
import com.soltetec.diskpanda.model.MediaFestival
import com.soltetec.diskpanda.model.TheaterHomeData
import java.io.File

interface TheaterHomeNetworkDataSource {
    suspend fun fetchHomeSections(): List<TheaterHomeData>
    suspend fun fetchHomeSectionsByType(type: String): List<TheaterHomeData>
    /**
     * Unlike the plain list pages, this returns a PageData wrapper and takes a language, as
     * fetchRecommendHomeImdbPage also does.
     */
    suspend fun fetchTheaterHomeImdbPage(
        type: String,
        page: Int,
        pageSize: Int,
        lang: String
    ): PageData<IMDBInfo>

    suspend fun fetchTheaterMediaPage(
        type: String,
        page: Int,
        pageSize: Int
    ): List<IMDBInfo>

    suspend fun fetchRecommendHomeSections(
        type: String,
        page: Int,
        pageSize: Int
    ): List<TheaterHomeData>

    suspend fun fetchRecommendHomeImdbPage(
        type: String,
        page: Int,
        pageSize: Int,
        lang: String
    ): PageData<IMDBInfo>

    suspend fun fetchCollectMediaPage(
        page: Int,
        pageSize: Int
    ): List<IMDBInfo>

    suspend fun fetchRecommendMediaPage(
        type: String,
        page: Int,
        pageSize: Int
    ): List<IMDBInfo>

    suspend fun fetchRecommendFestivalPage(
        type: String,
        page: Int,
        pageSize: Int
    ): List<MediaFestival>

    suspend fun fetchMovieList(num: Int): List<MovieList>

    suspend fun fetchMovieListPage(page: Int, pageSize: Int): List<MovieList>

    suspend fun fetchCollectMovieListPage(page: Int, pageSize: Int): List<MovieList>

    /**
     * Each map in sortList is one entry of the favorite order, and this contract does not fix its
     * keys.
     */
    suspend fun saveFavoriteSort(sortList: List<Map<String, String>>)

    suspend fun fetchFestivalDetailPage(festivalId: String, page: Int, pageSize: Int): List<MovieList>

    suspend fun fetchStreamingDetailPage(streamingId: String, page: Int, pageSize: Int): List<MovieList>

    /**
     * This, fetchCollectMoviePlaylistListResponse and fetchMoviePlaylistListResponse return raw
     * response DTOs instead of model lists, so the caller unwraps them.
     */
    suspend fun fetchMovieCollectListV2(page: Int, pageSize: Int): MovieCollectListV2ResponseDto

    /**
     * sort and sortBy are free strings, and their accepted values are not constrained here.
     */
    suspend fun fetchMovieListDetailPage(
        movieListId: String,
        sort: String,
        sortBy: String,
        page: Int,
        pageSize: Int
    ): List<IMDBInfo>

    suspend fun fetchMovieGenrePage(type: String, page: Int, pageSize: Int): List<MovieGenre>

    suspend fun createMovieList(name: String, desc: String, imdbIds: List<String>)

    suspend fun addMediaToMovieList(playlistId: String, imdbId: String)

    suspend fun fetchCollectMoviePlaylistListResponse(page: Int, pageSize: Int): MoviePlaylistListResponseDto

    suspend fun fetchMovieListMediaList(movieListId: String): List<IMDBInfo>

    suspend fun fetchMoviePlaylistListResponse(page: Int, pageSize: Int): MoviePlaylistListResponseDto

    suspend fun fetchMediaFolder(fid: String, type: String): MediaFolderResponseDto

    /**
     * One of two ways to set a collection cover: upload a local file with its width and height, or
     * pass an existing file by fid to uploadMovieCollectCoverWithFid.
     */
    suspend fun uploadMovieCollectCoverWithFile(coverFile: File, width: Int, height: Int)

    suspend fun uploadMovieCollectCoverWithFid(coverFid: String)

    suspend fun addIgnoredFile(fid: String, type: String, shareFid: String, fromUid: String)

    suspend fun deleteFavoriteItems(ids: List<String>)

    suspend fun deleteRecentPlay(imdbId: String)
}
