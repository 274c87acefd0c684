/*
 * Forwards every movie-list query to the injected host port, adding no caching, mapping or error
 * handling of its own. Each call, including the refresh-state read, reaches the host port at the
 * moment it is made.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.feature.theater.api.bridge.FavoriteCollectSummary
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsMineData
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsStore
import javax.inject.Inject

internal class TheaterMovieListsStoreImpl @Inject constructor(
    private val hostPort: TheaterMovieListsHostPort,
) : TheaterMovieListsStore {
    /**
     * This is a getter rather than a stored value, so every read returns whatever the host port
     * exposes at that time and never a copy taken at construction.
     */
    override val refreshState get() = hostPort.refreshState

    override fun getCollectMovieListPager() = hostPort.getCollectMovieListPager()

    override suspend fun fetchCollectCount(): Int = hostPort.fetchCollectCount()

    /**
     * The host port's summary passes through as is.
     */
    override suspend fun fetchFavoriteCollectSummary(): FavoriteCollectSummary {
        return hostPort.fetchFavoriteCollectSummary()
    }

    override suspend fun fetchMyMovieLists(): TheaterMovieListsMineData =
        hostPort.fetchMyMovieLists()
}
