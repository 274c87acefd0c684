/*
 * Connects the theater home remote gateway to one injected network data source by passing each
 * call straight through and returning its result. Most methods forward their arguments and results
 * unchanged. Only the favorite-deletion, favorite-sort and list-creation calls reshape their input
 * first: they replace a null list with an empty one and drop null elements, so the data source
 * only ever receives non-null values. The class keeps no state other than the data source, so its
 * methods can be called in any order.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.network

import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.model.MovieCollectListV2ResponseDto
import com.soltetec.diskpanda.core.network.theater.model.MoviePlaylistListResponseDto
import com.soltetec.diskpanda.model.TheaterHomeData
import java.io.File
import javax.inject.Inject

class TheaterHomeNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: TheaterHomeNetworkDataSource,
) : TheaterHomeRemoteGateway {
    override suspend fun fetchHomeSections(): List<TheaterHomeData> =
        networkDataSource.fetchHomeSections()

    override suspend fun fetchHomeSectionsByType(type: String): List<TheaterHomeData> =
        networkDataSource.fetchHomeSectionsByType(type)

    override suspend fun deleteRecentPlay(imdbId: String) {
        networkDataSource.deleteRecentPlay(imdbId)
    }

    /**
     * The whole list goes in one call, null ids and a null list dropped; duplicates and an empty
     * list are passed on as they are.
     */
    override suspend fun deleteFavoriteItems(ids: List<String?>?) {
        networkDataSource.deleteFavoriteItems(ids.orEmpty().filterNotNull())
    }

    /**
     * A null list or null pairs are dropped, and each remaining pair becomes a two-entry map with
     * the order written as a decimal string. For example, ("a", 3) becomes {"id"="a",
     * "display_order"="3"}. A null or empty input still makes the call, with an empty list.
     */
    override suspend fun saveFavoriteSort(sortList: List<Pair<String, Int>?>?) {
        networkDataSource.saveFavoriteSort(
            sortList.orEmpty().filterNotNull().map { (id, order) ->
                mapOf("id" to id, "display_order" to order.toString())
            },
        )
    }

    override suspend fun fetchMovieList(num: Int): List<MovieList> =
        networkDataSource.fetchMovieList(num)

    override suspend fun fetchMoviePlaylistListResponse(page: Int, pageSize: Int): MoviePlaylistListResponseDto =
        networkDataSource.fetchMoviePlaylistListResponse(page, pageSize)

    override suspend fun fetchCollectMoviePlaylistListResponse(page: Int, pageSize: Int): MoviePlaylistListResponseDto =
        networkDataSource.fetchCollectMoviePlaylistListResponse(page, pageSize)

    override suspend fun fetchMovieCollectListV2(page: Int, pageSize: Int): MovieCollectListV2ResponseDto =
        networkDataSource.fetchMovieCollectListV2(page, pageSize)

    override suspend fun uploadMovieCollectCoverWithFid(coverFid: String) {
        networkDataSource.uploadMovieCollectCoverWithFid(coverFid)
    }

    override suspend fun uploadMovieCollectCoverWithFile(coverFile: File, width: Int, height: Int) {
        networkDataSource.uploadMovieCollectCoverWithFile(coverFile, width, height)
    }

    /**
     * A null id list becomes an empty list and null ids are removed, so the list is still created
     * even when no ids are given. Name and description pass through unchanged.
     */
    override suspend fun createMovieList(name: String, desc: String, imdbIds: List<String?>?) {
        networkDataSource.createMovieList(name, desc, imdbIds.orEmpty().filterNotNull())
    }

    override suspend fun fetchMovieListMediaList(movieListId: String): List<IMDBInfo> =
        networkDataSource.fetchMovieListMediaList(movieListId)

    override suspend fun addMediaToMovieList(playlistId: String, imdbId: String) {
        networkDataSource.addMediaToMovieList(playlistId, imdbId)
    }

    /**
     * shareFid and fromUid are forwarded without defaults.
     */
    override suspend fun addIgnoredFile(fid: String, type: String, shareFid: String, fromUid: String) {
        networkDataSource.addIgnoredFile(fid, type, shareFid, fromUid)
    }
}
