/*
 * Declares the data operations for a movie list's detail screen: a paged entry stream, a one-shot
 * header load, collect toggling and deletion. isFavoriteCollect selects the user's favorites
 * instead of the list named by id.
 */
package com.soltetec.diskpanda.core.data.playlist.repository

import com.soltetec.diskpanda.core.data.playlist.model.MovieListDetailEntry
import com.soltetec.diskpanda.core.data.playlist.model.MovieListMediaEntry

import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData

public interface MovieListDetailRepository {
    public fun getMovieListDetailPager(
        id: String,
        sort: String,
        sortBy: String,
        isFavoriteCollect: Boolean,
    ): Flow<PagingData<MovieListMediaEntry>>

    public suspend fun loadMovieListDetail(
        id: String,
        isFavoriteCollect: Boolean,
    ): MovieListDetailEntry

    public suspend fun setCollected(id: String, currentlyCollected: Boolean)

    public suspend fun deleteMovieList(id: String)
}
