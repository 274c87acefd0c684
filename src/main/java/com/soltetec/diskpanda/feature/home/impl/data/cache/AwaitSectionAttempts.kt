/*
 * Loads and commits each home section concurrently under a single refresh lease, and returns one
 * section attempt per descriptor.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.soltetec.diskpanda.core.data.cache.RefreshLease
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Starts one child coroutine per descriptor in the receiver scope, then suspends until all finish,
 * so results keep descriptor order. An empty list yields an empty list, and awaitAll fails with
 * the first exception any load throws.
 */
private suspend fun CoroutineScope.awaitSectionAttempts(
    descriptors: List<HomeSurfaceRepository.DirectoryDescriptor>,
    repository: HomeSurfaceRepository,
    graph: UserSessionGraph,
    lease: RefreshLease,
): List<HomeSurfaceRepository.SectionAttempt> =
    descriptors
        .map { descriptor ->
            async { repository.loadAndCommit(graph, descriptor, lease) }
        }.awaitAll()
