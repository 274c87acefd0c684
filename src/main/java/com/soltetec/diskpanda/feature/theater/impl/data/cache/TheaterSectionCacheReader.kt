/*
 * Serves the theater surface's cached sections as decoded lists that follow the current user
 * session graph, and schedules recovery when a cached row fails to decode. observe switches to the
 * new graph's visible rows on each graph change, and decodeRowsForSession keeps rows that decode
 * while sending corrupt ones to enqueueRecovery. One recoveryScheduled flag, guarded by
 * recoveryLock, allows a single pending recovery; further corrupt rows are counted as coalesced.
 * Recovery deletes the bad section, asks the scheduler for a rebuild and records it, stopping
 * early once the session graph changes. close cancels the recovery work.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

import com.soltetec.diskpanda.di.ApplicationScope
import com.soltetec.diskpanda.core.data.cache.PageCacheMetricEvent
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics
import com.soltetec.diskpanda.core.data.cache.PageCacheQueryKind
import com.soltetec.diskpanda.core.data.cache.PageCacheRebuildReason
import com.soltetec.diskpanda.core.data.cache.PageCacheSurface
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class TheaterSectionCacheReader @Inject constructor(
    private val graphAccessor: UserSessionGraphAccessor,
    private val codec: TheaterSectionCacheCodec,
    private val metrics: PageCacheMetrics,
    private val recoveryScheduler: TheaterSectionRecoveryScheduler,
    @ApplicationScope applicationScope: CoroutineScope,
) : TheaterSectionCacheSource, AutoCloseable {
    /**
     * A supervisor child of the application job, so one failing recovery coroutine does not cancel
     * its siblings or the parent, while close can cancel just this subtree.
     */
    private val recoveryJob: CompletableJob =
        SupervisorJob(applicationScope.coroutineContext[Job])
    private val recoveryScope: CoroutineScope =
        CoroutineScope(applicationScope.coroutineContext + recoveryJob)
    private val recoveryLock: Any = Any()
    /**
     * True while a recovery is pending or running; read and written only under recoveryLock.
     */
    private var recoveryScheduled: Boolean = false

    init {
        // Every session graph change clears the pending recovery flag.
        recoveryScope.launch {
            graphAccessor.graphChanges.collect {
                // Written under recoveryLock, like the other writes to this flag.
                synchronized(recoveryLock) {
                    recoveryScheduled = false
                }
            }
        }
    }

    /**
     * flatMapLatest drops the previous graph's query when the graph changes; a null graph, meaning
     * no session, emits a single empty list.
     */
    override fun observe(): Flow<List<TheaterDecodedSection>> =
        graphAccessor.graphChanges.flatMapLatest { graph ->
            if (graph == null) {
                flowOf(emptyList())
            } else {
                graph.surfaceCacheDao.visibleSections("THEATER")
                    .map { rows -> decodeRowsForSession(graph, rows) }
            }
        }

    /**
     * Corrupt rows are left out instead of failing the whole list: three rows with the second
     * corrupt give two sections and one recovery request.
     */
    internal fun decodeRowsForSession(
        expectedGraph: UserSessionGraph,
        rows: List<SectionCacheEntity>,
    ): List<TheaterDecodedSection> {
        val decoded = ArrayList<TheaterDecodedSection>(rows.size)
        for (row in rows) {
            when (val result = codec.decode(row)) {
                is TheaterDecodeResult.Success -> decoded.add(
                    TheaterDecodedSection(
                        graph = expectedGraph,
                        row = row,
                        metadata = result.metadata,
                    ),
                )
                is TheaterDecodeResult.Corrupt -> enqueueRecovery(expectedGraph, row)
            }
        }
        return decoded
    }

    private fun enqueueRecovery(
        expectedGraph: UserSessionGraph,
        snapshot: SectionCacheEntity,
    ) {
        synchronized(recoveryLock) {
            // Identity check: a row decoded under a graph that is no longer current schedules
            // nothing, so an old session's cache is left alone.
            if (graphAccessor.graphOrNull() !== expectedGraph) {
                return
            }
            // Only the first corrupt row per pending recovery acts; later ones are recorded as
            // coalesced and dropped.
            if (recoveryScheduled) {
                metrics.record(
                    PageCacheMetricEvent.Coalesced(
                        surface = PageCacheSurface.THEATER,
                        kind = PageCacheQueryKind.SECTION,
                        count = 1,
                    ),
                )
                return
            }
            recoveryScheduled = true
        }
        metrics.record(
            PageCacheMetricEvent.DecodeFailure(
                surface = PageCacheSurface.THEATER,
                kind = PageCacheQueryKind.SECTION,
            ),
        )
        recoveryScope.launch(start = CoroutineStart.LAZY) {
            try {
                recover(expectedGraph = expectedGraph, snapshot = snapshot)
            } finally {
                // Clears the flag when recover returns early, throws or is cancelled while
                // running, so later corrupt rows can schedule again.
                synchronized(recoveryLock) {
                    recoveryScheduled = false
                }
            }
        }.start()
    }

    private suspend fun recover(
        expectedGraph: UserSessionGraph,
        snapshot: SectionCacheEntity,
    ) {
        // The graph is checked again after each suspending step, since the session can switch
        // while this coroutine waits.
        if (graphAccessor.graphOrNull() !== expectedGraph) {
            return
        }
        try {
            expectedGraph.surfaceCacheDao.deleteSection(
                surfaceKey = "THEATER",
                sectionKey = snapshot.sectionKey,
            )
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: Exception) {
            return
        }
        if (graphAccessor.graphOrNull() !== expectedGraph) {
            return
        }
        try {
            recoveryScheduler.request(expectedGraph)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: Exception) {
            return
        }
        if (graphAccessor.graphOrNull() !== expectedGraph) {
            return
        }
        metrics.record(
            PageCacheMetricEvent.Rebuild(
                surface = PageCacheSurface.THEATER,
                kind = PageCacheQueryKind.SECTION,
                reason = PageCacheRebuildReason.TARGETED,
            ),
        )
    }

    override fun close() {
        // Stops running recovery and the graph-change collector; flows returned by observe run in
        // their collectors' scopes.
        recoveryJob.cancel()
    }
}
