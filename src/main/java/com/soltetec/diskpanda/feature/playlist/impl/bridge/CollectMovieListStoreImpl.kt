/*
 * Exposes two paged movie-list streams, the collected lists and the user's own lists, that restart
 * whenever the refresh port emits a signal. Each getter maps every signal through flatMapLatest
 * onto the matching pager from the collection port. A new signal cancels collection of the
 * previous pager and starts it again, and nothing is emitted before the first signal arrives.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListRefreshPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMovieListCollectionPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import javax.inject.Inject

class CollectMovieListStoreImpl @Inject constructor(
    private val playlistMovieListCollectionPort: PlaylistMovieListCollectionPort,
    private val movieListRefreshPort: MovieListRefreshPort,
) : CollectMovieListStore {

    /**
     * Because this is a get() getter, every read builds a new flow chain. The signal's value is
     * ignored, so only the fact that a signal arrived matters.
     */
    override val collectMovieListPager: Flow<PagingData<CollectMovieListMovieItem>>
        get() = movieListRefreshPort.observeRefreshSignals().flatMapLatest {
            playlistMovieListCollectionPort.collectedMovieListPager
        }

    override val movieListPager: Flow<PagingData<CollectMovieListMovieItem>>
        get() = movieListRefreshPort.observeRefreshSignals().flatMapLatest {
            playlistMovieListCollectionPort.myMovieListPager
        }
}
