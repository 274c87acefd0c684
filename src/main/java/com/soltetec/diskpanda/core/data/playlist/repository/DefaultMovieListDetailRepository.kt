/*
 * Backs a movie list's detail screen with a paged stream of its entries, a header, and collect and
 * delete actions. The isFavoriteCollect flag sends both the pager and the header to
 * FavoriteMovieCollectRepository. Otherwise all calls go through MovieListNetworkGateway, and
 * pages hold 20 items.
 */
package com.soltetec.diskpanda.core.data.playlist.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.playlist.model.MovieListDetailEntry
import com.soltetec.diskpanda.core.data.playlist.model.MovieListMediaEntry
import com.soltetec.diskpanda.core.data.playlist.paging.MovieListDetailPagingSource
import com.soltetec.diskpanda.core.data.playlist.source.MovieListNetworkGateway
import com.soltetec.diskpanda.core.data.theater.repository.FavoriteMovieCollectRepository

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

public class DefaultMovieListDetailRepository @Inject constructor(
    private val movieListNetworkGateway: MovieListNetworkGateway,
    private val favoriteMovieCollectRepository: FavoriteMovieCollectRepository,
) : MovieListDetailRepository {

    override fun getMovieListDetailPager(
        id: String,
        sort: String,
        sortBy: String,
        isFavoriteCollect: Boolean,
    ): Flow<PagingData<MovieListMediaEntry>> = if (isFavoriteCollect) {
        // The favorites path ignores id, sort and sortBy.
        favoriteMovieCollectRepository.getMediaPager()
    } else {
        // The factory lambda builds a new source on each invalidation, because a PagingSource
        // cannot be reused after it is invalidated.
        Pager(
            config = pagingConfig(),
            pagingSourceFactory = {
                MovieListDetailPagingSource(
                    movieListNetworkGateway = movieListNetworkGateway,
                    movieListId = id,
                    sort = sort,
                    sortBy = sortBy,
                )
            },
        ).flow
    }

    override suspend fun loadMovieListDetail(
        id: String,
        isFavoriteCollect: Boolean,
    ): MovieListDetailEntry = if (isFavoriteCollect) {
        val header = favoriteMovieCollectRepository.fetchDetailHeader()
        // The favorites collection has no server list entry, so this is a placeholder with id "0".
        // The item count goes in movieCount and the cover in cover.
        MovieListDetailEntry(
            id = "0",
            uid = "",
            name = "",
            desc = "",
            cover = header.cover,
            addTime = 0L,
            movieCount = header.count,
            isCollect = 0,
        )
    } else {
        // The header comes from the same endpoint as the pages. It requests page 1 with a single
        // item only to read its detail field.
        movieListNetworkGateway
            .fetchMovieListDetail(movieListId = id, sort = "desc", sortBy = "", page = 1, pageSize = 1)
            .detail
    }

    override suspend fun setCollected(
        id: String,
        currentlyCollected: Boolean,
    ) {
        // currentlyCollected is the state before the call, so true uncollects and false collects.
        // Callers pass the old value, not the wanted one.
        if (currentlyCollected) {
            movieListNetworkGateway.unCollectMovieList(id)
        } else {
            movieListNetworkGateway.collectMovieList(id)
        }
    }

    override suspend fun deleteMovieList(id: String) {
        movieListNetworkGateway.deleteMovieList(id)
    }

    /**
     * With the default 20, the next page loads once the user is within 10 items of the end.
     * initialLoadSize equals pageSize, so every request, including the first, asks for the same
     * number of items.
     */
    private fun pagingConfig(pageSize: Int = DEFAULT_PAGE_SIZE): PagingConfig {
        return PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize / 2,
            initialLoadSize = pageSize,
        )
    }

    private companion object {
        const val DEFAULT_PAGE_SIZE: Int = 20
    }
}
