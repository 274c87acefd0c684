/*
 * Bridges the home-section recovery contract to the home surface repository. Each request hands
 * the expected session graph and the cached section snapshot to recoverSection and suspends until
 * that call returns.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.cache

import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeSectionRecoveryScheduler
import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeSurfaceRepository
import javax.inject.Inject
import javax.inject.Provider

/**
 * The dependency is a Provider, so every request calls get() and uses whatever instance the
 * injector supplies at that moment.
 */
internal class DefaultHomeSectionRecoveryScheduler @Inject constructor(
    private val repository: Provider<HomeSurfaceRepository>,
) : HomeSectionRecoveryScheduler {
    /**
     * Passes both arguments through unchanged.
     */
    override suspend fun request(expectedGraph: UserSessionGraph, snapshot: SectionCacheEntity) {
        // The repository is resolved on demand rather than at construction time.
        repository.get().recoverSection(expectedGraph = expectedGraph, snapshot = snapshot)
    }
}
