/*
 * Exposes two paged flows of movie-list rows that share one item type.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface CollectMovieListStore {

    val movieListPager: Flow<PagingData<CollectMovieListMovieItem>>

    val collectMovieListPager: Flow<PagingData<CollectMovieListMovieItem>>
}
