/*
 * Declares suspend calls for the theater home screen. They fetch sections, movie lists and
 * playlist pages, and they change ignored files, favorites, recent plays, movie lists and
 * collection covers.
 */
package com.soltetec.diskpanda.core.data.theater.source

import kotlin.Pair
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.core.network.theater.model.MovieCollectListV2ResponseDto
import com.soltetec.diskpanda.core.network.theater.model.MoviePlaylistListResponseDto
import com.soltetec.diskpanda.model.TheaterHomeData
import java.io.File

interface TheaterHomeRemoteGateway {
    suspend fun fetchHomeSections(): List<TheaterHomeData>
    /**
     * Both the returned list and each entry in it may be null, so callers must handle a missing
     * list as well as missing sections.
     */
    suspend fun fetchHomeSectionsByType(
        type: String,
    ): List<TheaterHomeData?>?

    suspend fun addIgnoredFile(
        fid: String,
        type: String,
        shareFid: String,
        fromUid: String,
    )

    suspend fun fetchMovieListMediaList(
        movieListId: String
    ): List<IMDBInfo>

    suspend fun fetchMoviePlaylistListResponse(
        page: Int,
        pageSize: Int,
    ): MoviePlaylistListResponseDto

    /**
     * Sets the collection cover from a file already identified by fid. The File variant below
     * uploads local content and passes its width and height.
     */
    suspend fun uploadMovieCollectCoverWithFid(coverFid: String)

    suspend fun uploadMovieCollectCoverWithFile(
        coverFile: File,
        width: Int,
        height: Int,
    )

    suspend fun addMediaToMovieList(
        playlistId: String,
        imdbId: String,
    )

    suspend fun fetchCollectMoviePlaylistListResponse(
        page: Int,
        pageSize: Int,
    ): MoviePlaylistListResponseDto

    suspend fun fetchMovieList(num: Int): List<MovieList>

    suspend fun deleteRecentPlay(imdbId: String)
    suspend fun deleteFavoriteItems(ids: List<String?>?)

    suspend fun createMovieList(
        name: String,
        desc: String,
        imdbIds: List<String?>?,
    )

    /**
     * Each pair couples a String key with an Int, and both the list and its entries are nullable.
     */
    suspend fun saveFavoriteSort(sortList: List<Pair<String, Int>?>?)
    suspend fun fetchMovieCollectListV2(
        page: Int,
        pageSize: Int,
    ): MovieCollectListV2ResponseDto
}
