/*
 * Exposes the genre pager by forwarding each request to the injected host port, with no caching or
 * transformation of its own.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.feature.theater.api.bridge.MovieGenreListHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MovieGenreListStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MovieGenreListStoreImpl @Inject constructor(
    private val hostPort: MovieGenreListHostPort,
) : MovieGenreListStore {

    override fun getGenrePager(type: String): Flow<*> =
        hostPort.getGenrePager(type)
}
