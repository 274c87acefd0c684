/*
 * Reads the cached home sections for the current user session, decodes each row, and turns rows
 * that fail to decode into background recovery jobs. observe follows graphChanges and switches to
 * the new session's visible "HOME" rows, while snapshot reads them once for a graph the caller
 * already holds; both pass the rows to decodeRowsForSession. A corrupt row gets at most one
 * pending or running job per graph and section key, kept in a map guarded by recoveryLock. Each
 * job deletes the row, asks the scheduler for a rebuild and records metrics. A session change
 * cancels jobs keyed to another graph, and close cancels them all.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.soltetec.diskpanda.di.ApplicationScope
import com.soltetec.diskpanda.core.data.cache.PageCacheMetricEvent
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics
import com.soltetec.diskpanda.core.data.cache.PageCacheQueryKind
import com.soltetec.diskpanda.core.data.cache.PageCacheRebuildReason
import com.soltetec.diskpanda.core.data.cache.PageCacheSurface
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class HomeSectionCacheReader @Inject constructor(
    private val graphAccessor: UserSessionGraphAccessor,
    private val codec: HomeSectionCacheCodec,
    private val metrics: PageCacheMetrics,
    private val recoveryScheduler: HomeSectionRecoveryScheduler,
    @ApplicationScope applicationScope: CoroutineScope,
) : HomeSectionCacheSource, AutoCloseable {
    /**
     * A child of the application job, so cancelling it stops only these recoveries, while a
     * failing recovery does not cancel its siblings.
     */
    private val recoveryJob = SupervisorJob(applicationScope.coroutineContext[Job])
    private val recoveryScope = CoroutineScope(applicationScope.coroutineContext + recoveryJob)
    private val recoveryLock = Any()
    /**
     * Read and written only inside synchronized(recoveryLock); it holds jobs that are pending or
     * running.
     */
    private val recoveries = mutableMapOf<RecoveryKey, Job>()

    init {
        // Runs for the life of recoveryScope, so every session switch, including to null, retires
        // the previous graph's recoveries.
        recoveryScope.launch {
            graphAccessor.graphChanges.collect { currentGraph ->
                retireRecoveries(currentGraph)
            }
        }
    }

    /**
     * flatMapLatest drops the previous session's query when the graph changes, so old rows are
     * never decoded against the new graph.
     */
    override fun observe(): Flow<List<HomeDecodedSection>> = graphAccessor.graphChanges.flatMapLatest { graph ->
        if (graph == null) {
            flowOf(emptyList())
        } else {
            graph.surfaceCacheDao.visibleSections("HOME").map { rows ->
                decodeRowsForSession(graph, rows)
            }
        }
    }

    override suspend fun snapshot(expectedGraph: UserSessionGraph): List<HomeDecodedSection> {
        // Identity comparison: an equal but different graph object still counts as another
        // session.
        if (graphAccessor.graphOrNull() !== expectedGraph) return emptyList()

        // first() takes a single emission of the query flow instead of staying subscribed.
        val rows = expectedGraph.surfaceCacheDao.visibleSections("HOME").first()
        // The session may change while the query runs; recheck the captured graph before decoding.
        return if (graphAccessor.graphOrNull() === expectedGraph) {
            decodeRowsForSession(expectedGraph, rows)
        } else {
            emptyList()
        }
    }

    internal fun decodeRowsForSession(
        expectedGraph: UserSessionGraph,
        rows: List<SectionCacheEntity>,
    ): List<HomeDecodedSection> {
        val decoded = ArrayList<HomeDecodedSection>(rows.size)
        for (entity in rows) {
            // Corrupt rows are dropped from the result and queued for recovery, so for three rows
            // where the second is corrupt the caller gets two sections.
            when (val result = codec.decode(entity)) {
                is HomeDecodeResult.Success -> decoded.add(
                    HomeDecodedSection(
                        graph = expectedGraph,
                        row = entity,
                        metadata = result.metadata,
                    )
                )
                is HomeDecodeResult.Corrupt -> {
                    enqueueRecovery(expectedGraph, entity)
                }
            }
        }
        return decoded
    }

    private fun enqueueRecovery(
        expectedGraph: UserSessionGraph,
        entity: SectionCacheEntity,
    ) {
        val key = RecoveryKey(expectedGraph, entity.sectionKey)
        val recovery = synchronized(recoveryLock) {
            // The session check and the insert happen under the same lock that retireRecoveries
            // holds while it sweeps.
            if (graphAccessor.graphOrNull() !== expectedGraph) return
            if (recoveries.containsKey(key)) {
                // An existing key means a job for this section is already pending or running, so
                // the duplicate is only counted as coalesced.
                metrics.record(PageCacheMetricEvent.Coalesced(
                    PageCacheSurface.HOME,
                    PageCacheQueryKind.SECTION,
                    1L,
                ))
                return
            }
            // Started lazily, after the map holds it and the lock is released, so its finally
            // block cannot remove the key before it is inserted.
            val created = recoveryScope.launch(start = CoroutineStart.LAZY) {
                try {
                    recover(expectedGraph, entity)
                } finally {
                    // The entry is removed on completion or cancellation, so a later failure of
                    // the same section can be queued again.
                    synchronized(recoveryLock) { recoveries.remove(key) }
                }
            }
            recoveries[key] = created
            created
        }
        metrics.record(PageCacheMetricEvent.DecodeFailure(
            PageCacheSurface.HOME,
            PageCacheQueryKind.SECTION,
        ))
        recovery.start()
    }

    private suspend fun recover(
        expectedGraph: UserSessionGraph,
        entity: SectionCacheEntity,
    ) {
        if (graphAccessor.graphOrNull() !== expectedGraph) return
        try {
            // The row's fields as they were read are passed along with the key, and the DAO takes
            // them as the condition for deleting.
            expectedGraph.surfaceCacheDao.deleteHomeSectionIfUnchanged(
                sectionKey = entity.sectionKey,
                schemaVersion = entity.schemaVersion,
                payloadJson = entity.payloadJson,
                lastSuccessAt = entity.lastSuccessAt,
            )
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so the job stops; any other failure ends the recovery with
            // no rebuild request and no metric.
            throw cause
        } catch (_: Exception) {
            return
        }
        // Checked again after each suspending step, because the session may switch while the step
        // runs.
        if (graphAccessor.graphOrNull() !== expectedGraph) return
        try {
            recoveryScheduler.request(expectedGraph, entity)
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Exception) {
            return
        }
        if (graphAccessor.graphOrNull() !== expectedGraph) return
        metrics.record(PageCacheMetricEvent.Rebuild(
            surface = PageCacheSurface.HOME,
            kind = PageCacheQueryKind.SECTION,
            reason = PageCacheRebuildReason.TARGETED,
        ))
    }

    private fun retireRecoveries(currentGraph: UserSessionGraph?) {
        val retired = synchronized(recoveryLock) {
            // matches compares by identity, so a null current graph retires every entry.
            val stale = recoveries.filterKeys { !it.matches(currentGraph) }
            recoveries.keys.removeAll(stale.keys)
            stale.values.toList()
        }
        // The jobs are cancelled after the lock is released, so the lock is held only for the map
        // update.
        retired.forEach { it.cancel() }
    }

    override fun close() {
        // Cancelling the supervisor also cancels every child job, including ones not yet started.
        recoveryJob.cancel()
        synchronized(recoveryLock) { recoveries.clear() }
    }

    // Compares the graph by identity so keys from different sessions never collide.
    class RecoveryKey(
        private val graph: UserSessionGraph,
        private val sectionKey: String,
    ) {
        override fun equals(other: Any?): Boolean =
            other is RecoveryKey && graph === other.graph && sectionKey == other.sectionKey

        /**
         * identityHashCode agrees with the identity comparison of the graph in equals.
         */
        override fun hashCode(): Int = System.identityHashCode(graph) * 31 + sectionKey.hashCode()

        fun matches(candidate: UserSessionGraph?): Boolean = graph === candidate
    }
}
