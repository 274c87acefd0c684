/*
 * Keeps the theater home surface's sections cached in the current user session's database and
 * serves them as DTOs. Reads come from the cache source, keep only rows whose graph is the exact
 * current session instance, and pass through the section mapper into DTOs. A full refresh is first
 * joined per session through a mutex-guarded map of deferred results, then run through the
 * coordinator, which fetches, encodes and replaces the whole theater collection in one DAO call.
 * The playback refresh fetches only two section types in parallel and rewrites them one section at
 * a time. Before each write the session is checked again, and each run records timing and outcome
 * metrics.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

import com.soltetec.diskpanda.core.data.cache.CacheRefreshCoordinator
import com.soltetec.diskpanda.core.data.cache.PageCacheMetricEvent
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics
import com.soltetec.diskpanda.core.data.cache.PageCacheQueryKind
import com.soltetec.diskpanda.core.data.cache.PageCacheRefreshResult
import com.soltetec.diskpanda.core.data.cache.PageCacheSurface
import com.soltetec.diskpanda.core.data.cache.RefreshLease
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway
import com.soltetec.diskpanda.core.database.model.surfacecache.SurfaceCacheEntity
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRefreshResult
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toDto
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The clocks are passed in as functions: nowMillis stamps cache rows and the surface entry, and
 * elapsedNanos times refreshes and database transactions.
 */
internal class TheaterSurfaceRepository(
    private val graphAccessor: UserSessionGraphAccessor,
    private val remoteGateway: TheaterHomeRemoteGateway,
    private val cacheSource: TheaterSectionCacheSource,
    private val remoteEncoder: TheaterRemoteSectionEncoder,
    private val sectionMapper: TheaterCachedSectionMapper,
    private val coordinator: CacheRefreshCoordinator,
    private val metrics: PageCacheMetrics,
    private val nowMillis: () -> Long,
    private val elapsedNanos: () -> Long,
) {
    /**
     * Binds the two clocks to System.currentTimeMillis and System.nanoTime.
     */
    @Inject constructor(
        graphAccessor: UserSessionGraphAccessor,
        remoteGateway: TheaterHomeRemoteGateway,
        cacheSource: TheaterSectionCacheSource,
        remoteEncoder: TheaterRemoteSectionEncoder,
        sectionMapper: TheaterCachedSectionMapper,
        coordinator: CacheRefreshCoordinator,
        metrics: PageCacheMetrics,
    ) : this(
        graphAccessor,
        remoteGateway,
        cacheSource,
        remoteEncoder,
        sectionMapper,
        coordinator,
        metrics,
        System::currentTimeMillis,
        System::nanoTime,
    )

    private val claimsMutex = Mutex()
    /**
     * Holds, for each session, the deferred result of the refresh running for it. It is read and
     * changed only under claimsMutex. An entry lives from the moment a caller chooses Execute
     * until that caller's finally block removes it.
     */
    private val claims = mutableMapOf<GraphKey, CompletableDeferred<TheaterRefreshResult>>()

    fun observeRemoteSections(): Flow<List<TheaterHomeItemDto>> {
        // The graph is read again on every emission, and mapLatest drops the work for an older
        // list when a newer one arrives, so the output always follows the session that is current
        // when the list arrives.
        return cacheSource.observe().mapLatest { sections ->
            val graph = graphAccessor.graphOrNull()
            sections.filter { it.graph === graph }
                .flatMap { sectionMapper.map(it) }
                .map { it.toDto() }
        }
    }

    /**
     * With no session graph this returns Failure without touching the coordinator or the claims.
     */
    suspend fun refresh(force: Boolean): TheaterRefreshResult {
        val graph = graphAccessor.graphOrNull()
            ?: return TheaterRefreshResult.Failure("Theater cache is unavailable while logged out")
        return refresh(graph, force)
    }

    internal suspend fun refresh(
        expectedGraph: UserSessionGraph,
        force: Boolean,
    ): TheaterRefreshResult {
        // Identity, not equality: a new session object for the same user still counts as a change.
        if (graphAccessor.graphOrNull() !== expectedGraph) {
            return TheaterRefreshResult.Failure("Theater cache session changed")
        }
        val key = GraphKey(expectedGraph)
        // The lookup and the insert happen under one lock, so of two concurrent callers for the
        // same session only one gets Execute and the other gets Join.
        val request = claimsMutex.withLock {
            val existing = claims[key]
            if (existing != null) RefreshSelection.Join(existing)
            else {
                val created = CompletableDeferred<TheaterRefreshResult>()
                claims[key] = created
                RefreshSelection.Execute(created)
            }
        }
        // Joiners wait on the executor's deferred. If the executor was cancelled, await rethrows
        // that cancellation instead of hanging.
        if (request is RefreshSelection.Join) {
            metrics.record(PageCacheMetricEvent.Coalesced(PageCacheSurface.THEATER, PageCacheQueryKind.SURFACE, 1L))
            return request.result.await()
        }

        // The selection is sealed with two variants, so here it is Execute.
        request as RefreshSelection.Execute
        val started = elapsedNanos()
        val result = try {
            val outcome = try {
                performRefresh(expectedGraph, force)
            } catch (cancellation: CancellationException) {
                // Completes the deferred exceptionally before rethrowing, so joiners are released.
                // Other throwables become Failure carrying their message.
                request.result.completeExceptionally(cancellation)
                throw cancellation
            } catch (failure: Throwable) {
                TheaterRefreshResult.Failure(failure.message)
            }
            request.result.complete(outcome)
            outcome
        } finally {
            // NonCancellable lets a cancelled caller still take the lock and remove its claim. The
            // identity check removes only this caller's own deferred.
            withContext(NonCancellable) {
                claimsMutex.withLock { if (claims[key] === request.result) claims.remove(key) }
            }
        }
        // Reached only when the refresh was not cancelled, so a cancelled refresh records no
        // Refresh metric.
        metrics.record(
            PageCacheMetricEvent.Refresh(
                PageCacheSurface.THEATER,
                PageCacheQueryKind.SURFACE,
                result.toMetricResult(),
                elapsedMillisSince(started),
            ),
        )
        return result
    }

    /**
     * This path skips the claims map. It uses its own coordinator key with force always true and
     * is timed under the SECTION query kind.
     */
    suspend fun refreshPlaybackSections(): TheaterRefreshResult {
        val graph = graphAccessor.graphOrNull()
            ?: return TheaterRefreshResult.Failure("Theater cache is unavailable while logged out")
        if (graphAccessor.graphOrNull() !== graph) {
            return TheaterRefreshResult.Failure("Theater cache session changed")
        }
        val started = elapsedNanos()
        val result = try {
            performPlaybackRefresh(graph)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Throwable) {
            TheaterRefreshResult.Failure(failure.message)
        }
        metrics.record(
            PageCacheMetricEvent.Refresh(
                PageCacheSurface.THEATER,
                PageCacheQueryKind.SECTION,
                result.toMetricResult(),
                elapsedMillisSince(started),
            ),
        )
        return result
    }

    /**
     * The lambda assigns to result. If the coordinator never invokes it, the initial Success is
     * returned.
     */
    private suspend fun performRefresh(
        expectedGraph: UserSessionGraph,
        force: Boolean,
    ): TheaterRefreshResult {
        var result: TheaterRefreshResult = TheaterRefreshResult.Success
        val run = coordinator.refreshOnce("THEATER", force) { lease ->
            result = try {
                // The first check comes before the remote fetch.
                lease.requireExactSession(expectedGraph)
                val remote = remoteGateway.fetchHomeSections()
                val encoded = remoteEncoder.encodeAll(remote, nowMillis())
                val transactionStarted = elapsedNanos()
                // The second check comes after the fetch and encoding, right before the write,
                // because the session may have ended while the network call ran.
                lease.requireExactSession(expectedGraph)
                // A single DAO call writes the surface entry (tagged with the layout version), all
                // section rows, media deduplicated by mediaKey (the first occurrence wins), and
                // all media items.
                expectedGraph.surfaceCacheDao.replaceTheaterCollection(
                    SurfaceCacheEntity("THEATER", THEATER_LAYOUT_VERSION, nowMillis()),
                    encoded.map { it.row },
                    encoded.flatMap(EncodedTheaterSection::media).distinctBy { it.mediaKey },
                    encoded.flatMap(EncodedTheaterSection::mediaItems),
                )
                // The transaction time covers the second session check and the DAO call, not the
                // fetch.
                metrics.record(transactionMetric(transactionStarted))
                TheaterRefreshResult.Success
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (failure: Throwable) {
                TheaterRefreshResult.Failure(failure.message)
            }
        }
        if (run.coalesced) {
            metrics.record(
                PageCacheMetricEvent.Coalesced(PageCacheSurface.THEATER, PageCacheQueryKind.SURFACE, 1L),
            )
        }
        return result
    }

    private suspend fun performPlaybackRefresh(
        expectedGraph: UserSessionGraph,
    ): TheaterRefreshResult {
        var result: TheaterRefreshResult = TheaterRefreshResult.Success
        coordinator.refreshOnce("THEATER|playback", true) { lease ->
            result = try {
                lease.requireExactSession(expectedGraph)
                // coroutineScope runs one fetch per type in parallel; if any fetch throws, the
                // others are cancelled and the error becomes Failure. Null lists count as empty
                // and null entries are dropped. The type filter then removes any section whose
                // type is not in the set, so a "hero" section returned by the "recent" call is
                // discarded.
                val remote = coroutineScope {
                    PLAYBACK_SECTION_TYPES.map { type ->
                        async { remoteGateway.fetchHomeSectionsByType(type).orEmpty().filterNotNull() }
                    }.awaitAll().flatten()
                }.filter { it.type in PLAYBACK_SECTION_TYPES }
                // Keep the positions already cached for this session so playback rows don't jump.
                val existingPositions = cacheSource.observe().first()
                    .filter { it.graph === expectedGraph }
                    .associate { it.row.sectionKey to it.row.position }
                // A cached row for sectionKey at position 3 keeps position 3 even if encoding
                // assigned 0. Keys not already cached keep their encoded position.
                val encoded = remoteEncoder.encodeAll(remote, nowMillis()).map { section ->
                    section.copy(
                        row = section.row.copy(
                            position = existingPositions[section.row.sectionKey] ?: section.row.position,
                        ),
                    )
                }
                // Each section is written in its own DAO call, with a session check before each
                // one. A failure partway through leaves earlier sections written and later ones
                // unchanged.
                for (section in encoded) {
                    val transactionStarted = elapsedNanos()
                    lease.requireExactSession(expectedGraph)
                    // The row is stamped with the current time and un-tombstoned.
                    expectedGraph.surfaceCacheDao.replaceSection(
                        section.row.copy(lastSuccessAt = nowMillis(), tombstonedAt = null),
                        emptyList(),
                        section.media,
                        emptyList(),
                        section.mediaItems,
                    )
                    metrics.record(transactionMetric(transactionStarted))
                }
                TheaterRefreshResult.Success
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (failure: Throwable) {
                TheaterRefreshResult.Failure(failure.message)
            }
        }
        return result
    }

    /**
     * Equality and hash both use identity, so two distinct session objects never share a claim
     * even if they compare equal.
     */
    data class GraphKey(val graph: UserSessionGraph) {
        // Sessions are compared by identity, not by value.
        override fun equals(other: Any?): Boolean = other is GraphKey && graph === other.graph

        override fun hashCode(): Int = System.identityHashCode(graph)
    }

    /**
     * The outcome of the claim lookup: wait on another caller's refresh, or run one and complete
     * its deferred.
     */
    sealed interface RefreshSelection {
        data class Join(
            val result: CompletableDeferred<TheaterRefreshResult>,
        ) : RefreshSelection

        data class Execute(
            val result: CompletableDeferred<TheaterRefreshResult>,
        ) : RefreshSelection
    }

    /**
     * The IllegalStateException is caught by the surrounding refresh block and turned into
     * Failure. The lease's own currency check runs after the session check.
     */
    private fun RefreshLease.requireExactSession(
        expectedGraph: UserSessionGraph,
    ) {
        if (graphAccessor.graphOrNull() !== expectedGraph) {
            throw IllegalStateException("Theater cache session changed")
        }
        requireCurrent()
    }

    private fun transactionMetric(started: Long): PageCacheMetricEvent.Transaction {
        return PageCacheMetricEvent.Transaction(
            PageCacheSurface.THEATER,
            PageCacheQueryKind.SURFACE,
            elapsedMillisSince(started),
        )
    }

    private fun TheaterRefreshResult.toMetricResult(): PageCacheRefreshResult = when (this) {
        TheaterRefreshResult.Success -> PageCacheRefreshResult.SUCCESS
        is TheaterRefreshResult.Failure -> PageCacheRefreshResult.FAILURE
    }

    /**
     * Nanoseconds are truncated to milliseconds and clamped at zero: started 5_000_000 and now
     * 7_900_000 gives 2.
     */
    private fun elapsedMillisSince(started: Long): Long {
        return TimeUnit.NANOSECONDS.toMillis(elapsedNanos() - started).coerceAtLeast(0L)
    }

    private companion object {
        /**
         * Stored in the surface cache entry written by the full refresh.
         */
        const val THEATER_LAYOUT_VERSION = 1
        /**
         * Used both to pick which types to fetch and to filter what comes back.
         */
        val PLAYBACK_SECTION_TYPES = setOf("recent", "watch_again")
    }
}
