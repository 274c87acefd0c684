/*
 * Feeds Paging with one movie list's entries, fetched from the network gateway page by page in the
 * given sort order. Keys are page numbers starting at 1, and loading only moves forward.
 */
package com.soltetec.diskpanda.core.data.playlist.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.playlist.model.MovieListMediaEntry
import com.soltetec.diskpanda.core.data.playlist.source.MovieListNetworkGateway

public class MovieListDetailPagingSource(
    private val movieListNetworkGateway: MovieListNetworkGateway,
    private val movieListId: String,
    private val sort: String,
    private val sortBy: String,
) : PagingSource<Int, MovieListMediaEntry>() {

    /**
     * Returning null makes every refresh start again from page 1 rather than near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, MovieListMediaEntry>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MovieListMediaEntry> {
        return try {
            val pageNumber = params.key ?: 1
            val pageSize = params.loadSize
            val pageData = movieListNetworkGateway.fetchMovieListDetail(
                movieListId = movieListId,
                sort = sort,
                sortBy = sortBy,
                page = pageNumber,
                pageSize = pageSize,
            )
            val items = pageData.mediaItems
            // An empty page ends appending. prevKey is null because loading begins at page 1 and
            // never goes backward.
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (items.isEmpty()) null else pageNumber + 1,
            )
        } catch (exception: Exception) {
            // Any exception from the gateway becomes an Error result, which Paging reports as a
            // load state.
            LoadResult.Error(exception)
        }
    }
}
