/*
 * Fronts the theater surface repository for the home screen and forces a refresh whenever the
 * session graph switches to a new non-null instance. At construction it launches a collector on
 * the application scope, and that collector lives as long as the scope. It feeds each graph
 * emission into a change check that records the latest graph. The observe and refresh calls
 * delegate straight to the repository.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.cache

import com.soltetec.diskpanda.di.ApplicationScope
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRefreshResult
import com.soltetec.diskpanda.feature.theater.impl.data.cache.TheaterSurfaceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.jvm.Volatile
import javax.inject.Inject

internal class TheaterHomeCacheBridge @Inject constructor(
    private val repository: TheaterSurfaceRepository,
    private val graphAccessor: UserSessionGraphAccessor,
    @ApplicationScope applicationScope: CoroutineScope,
) : TheaterHomeCacheCoordinator {
    /**
     * Written by the collector coroutine and read on the next emission, so volatile keeps the
     * latest value visible across threads.
     */
    @Volatile
    private var lastGraph: UserSessionGraph? = null

    init {
        applicationScope.launch {
            graphAccessor.graphChanges.collect { graph ->
                onGraphChanged(graph)
            }
        }
    }

    override fun observeRemoteSections(): Flow<List<TheaterHomeItemDto>> =
        repository.observeRemoteSections()

    override suspend fun refresh(force: Boolean): TheaterRefreshResult =
        repository.refresh(force)

    override suspend fun refreshPlaybackSections(): TheaterRefreshResult =
        repository.refreshPlaybackSections()

    private suspend fun onGraphChanged(graph: UserSessionGraph?) {
        // Identity comparison: an equal but distinct graph instance still counts as a change.
        if (graph === lastGraph) return
        val previous = lastGraph
        lastGraph = graph
        // A switch to null records the new state but skips the refresh.
        if (!shouldForceRefreshOnGraphChange(previous, graph)) return
        refresh(force = true)
    }
}
