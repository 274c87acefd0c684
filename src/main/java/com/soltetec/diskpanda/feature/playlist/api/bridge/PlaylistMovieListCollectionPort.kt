/*
 * Exposes two paged streams of movie list rows: the user's own lists and the collected lists.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** API bridge: movie list paging rows. */
interface PlaylistMovieListCollectionPort {
  val myMovieListPager: Flow<PagingData<CollectMovieListMovieItem>>
  val collectedMovieListPager: Flow<PagingData<CollectMovieListMovieItem>>
}
