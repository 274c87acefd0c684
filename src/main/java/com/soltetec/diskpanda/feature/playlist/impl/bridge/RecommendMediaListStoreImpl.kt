/*
 * Provides the paging flow for a recommend media list and rebuilds it whenever a movie-list
 * refresh signal arrives.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListRefreshPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistRecommendMediaPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListItem
import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import javax.inject.Inject

class RecommendMediaListStoreImpl @Inject constructor(
    private val playlistRecommendMediaPort: PlaylistRecommendMediaPort,
    private val movieListRefreshPort: MovieListRefreshPort,
) : RecommendMediaListStore {

    /**
     * flatMapLatest cancels the previous pager on each new signal and starts a fresh one for the
     * same listType. Nothing is emitted until the first signal arrives.
     */
    override fun getMediaListPager(listType: String): Flow<PagingData<RecommendMediaListItem>> =
        movieListRefreshPort.observeRefreshSignals().flatMapLatest {
            playlistRecommendMediaPort.getRecommendMediaListPager(listType)
        }
}
