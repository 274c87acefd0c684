package com.soltetec.diskpanda.core.data.playlist.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.playlist.model.MovieListMediaEntry
import kotlinx.coroutines.flow.Flow

/**
 * Pages the movies of the list named by id; never the user's favorites.
 */
fun MovieListDetailRepository.movieListDetailPager(
    id: String,
    sort: String,
    sortBy: String,
): Flow<PagingData<MovieListMediaEntry>> =
    getMovieListDetailPager(id, sort, sortBy, isFavoriteCollect = false)
