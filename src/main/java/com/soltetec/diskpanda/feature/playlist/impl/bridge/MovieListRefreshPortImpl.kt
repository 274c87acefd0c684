/*
 * Exposes MovieListRefreshState as a port. Observers receive its shared refreshState, and
 * notifyMovieListChanged calls refresh() on that same object.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import com.soltetec.diskpanda.core.common.MovieListRefreshState
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListRefreshPort
import javax.inject.Inject

class MovieListRefreshPortImpl @Inject constructor() : MovieListRefreshPort {
    override fun observeRefreshSignals() = MovieListRefreshState.refreshState

    override suspend fun notifyMovieListChanged() {
        MovieListRefreshState.refresh()
    }
}
