/*
 * Supplies genre paging for a given type straight from the theater home repository, returned as an
 * untyped Flow whose element type callers must already know.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository
import com.soltetec.diskpanda.feature.theater.api.bridge.MovieGenreListHostPort
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MovieGenreListHostPortImpl @Inject constructor(
    private val theaterHomeRepository: TheaterHomeRepository,
) : MovieGenreListHostPort {

    override fun getGenrePager(type: String): Flow<*> =
        theaterHomeRepository.getGenrePager(type)
}
