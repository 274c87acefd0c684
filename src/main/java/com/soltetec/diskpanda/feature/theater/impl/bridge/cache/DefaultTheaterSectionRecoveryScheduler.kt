/*
 * Runs a theater section recovery by refreshing the repository for the expected session graph and
 * turning a failed result into a thrown exception. The repository is looked up through a Provider
 * on each request, not at construction.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.cache

import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRefreshResult
import com.soltetec.diskpanda.feature.theater.impl.data.cache.TheaterSectionRecoveryScheduler
import com.soltetec.diskpanda.feature.theater.impl.data.cache.TheaterSurfaceRepository
import javax.inject.Provider
import javax.inject.Inject

internal class DefaultTheaterSectionRecoveryScheduler @Inject constructor(
    private val repository: Provider<TheaterSurfaceRepository>,
) : TheaterSectionRecoveryScheduler {
    override suspend fun request(expectedGraph: UserSessionGraph) {
        // Passes true as the second refresh argument; error() throws IllegalStateException, so a
        // caller sees failure only as an exception, and a null message falls back to fixed text.
        when (val result = repository.get().refresh(expectedGraph, true)) {
            TheaterRefreshResult.Success -> {}
            is TheaterRefreshResult.Failure -> error(
                result.message ?: "Theater recovery failed",
            )
        }
    }
}
