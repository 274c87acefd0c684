/*
 * Turns the server's favorite-movie collection into pages of movie entries for the Paging library.
 * Each load asks the remote gateway for one page by number and converts every returned item into a
 * flat entry whose text fields are never null. Pages run forward only from page 1, and an empty
 * page ends the list.
 */
package com.soltetec.diskpanda.core.data.theater.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.data.playlist.model.MovieListMediaEntry
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway
import com.soltetec.diskpanda.core.model.IMDBInfo

class FavoriteMovieCollectPagingSource(
    private val gateway: TheaterHomeRemoteGateway
) : PagingSource<Int, MovieListMediaEntry>() {
    /**
     * Missing poster, id, quality and collect id become empty strings. A nonzero runtime, in
     * minutes, wins over the server's preformatted duration: 95 becomes 95 * 60 * 1000 = 5,700,000
     * ms, which is passed to stringForTime.
     */
    private fun toMediaEntry(imdbInfo: IMDBInfo): MovieListMediaEntry {
        val cover = imdbInfo.poster.orEmpty()
        val duration = if (imdbInfo.runtime != 0) {
            stringForTime(imdbInfo.runtime * 60 * 1000L)
        } else {
            imdbInfo.durationFormat.orEmpty()
        }
        return MovieListMediaEntry(
            imdbId = imdbInfo.imdb_id.orEmpty(),
            poster = cover,
            durationFormat = duration,
            quality = imdbInfo.quality.orEmpty(),
            rating = imdbInfo.rating,
            type = imdbInfo.type,
            collectId = imdbInfo.collect_id.orEmpty()
        )
    }

    /**
     * With no refresh key, a refresh always starts again from page 1 instead of near the current
     * scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, MovieListMediaEntry>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MovieListMediaEntry> {
        return try {
            // A null key is the first load, so page numbers start at 1. The requested load size is
            // sent as the page size.
            val page = params.key ?: 1
            val response = gateway.fetchMovieCollectListV2(page, params.loadSize)
            val data = response.list.orEmpty().map(::toMediaEntry)
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (data.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // Any failure from the call or the mapping becomes an error result that the Paging
            // library hands to its collector.
            LoadResult.Error(e)
        }
    }
}
