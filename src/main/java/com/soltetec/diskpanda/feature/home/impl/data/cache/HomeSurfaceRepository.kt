/*
 * Keeps a per-session cache of Home sections in sync with a remote directory list and exposes the
 * cached sections as a stream of snapshots. A full refresh first writes the directory layout as
 * placeholder rows, then loads every directory in parallel and commits each section on its own, so
 * one failed section does not discard the others. Concurrent refreshes for the same session graph
 * share one in-flight result through the claims map, and the coordinator additionally runs each
 * namespace's work once. Before every database write, the code confirms that the session graph is
 * still the one the work started with and that the lease is current. Timings and outcomes are
 * reported to the page-cache metrics.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.cache.CacheRefreshCoordinator
import com.soltetec.diskpanda.core.data.cache.PageCacheMetricEvent
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics
import com.soltetec.diskpanda.core.data.cache.PageCacheQueryKind
import com.soltetec.diskpanda.core.data.cache.PageCacheRefreshResult
import com.soltetec.diskpanda.core.data.cache.PageCacheSurface
import com.soltetec.diskpanda.core.data.cache.RefreshLease
import com.soltetec.diskpanda.core.database.model.surfacecache.MediaCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SurfaceCacheEntity
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.model.HomeDirectory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The clocks are injectable: nowMillis supplies the stored timestamps, while elapsedNanos is used
 * only for measuring durations.
 */
internal class HomeSurfaceRepository(
    private val graphAccessor: UserSessionGraphAccessor,
    private val directoryRemoteDataSource: HomeDirectoryConfigLoader,
    private val sectionLoader: HomeSectionLoader,
    private val cacheSource: HomeSectionCacheSource,
    private val coordinator: CacheRefreshCoordinator,
    private val metrics: PageCacheMetrics,
    private val codec: HomeSectionCacheCodec,
    private val sectionMapper: HomeCachedSectionMapper,
    private val gson: Gson,
    private val nowMillis: () -> Long,
    private val elapsedNanos: () -> Long,
) {
    /**
     * The injected constructor fixes the clocks to the system wall clock and the monotonic nano
     * clock.
     */
    @Inject constructor(
        graphAccessor: UserSessionGraphAccessor,
        directoryRemoteDataSource: HomeDirectoryConfigLoader,
        sectionLoader: HomeSectionLoader,
        cacheSource: HomeSectionCacheSource,
        coordinator: CacheRefreshCoordinator,
        metrics: PageCacheMetrics,
        codec: HomeSectionCacheCodec,
        sectionMapper: HomeCachedSectionMapper,
        gson: Gson,
    ) : this(
        graphAccessor,
        directoryRemoteDataSource,
        sectionLoader,
        cacheSource,
        coordinator,
        metrics,
        codec,
        sectionMapper,
        gson,
        System::currentTimeMillis,
        System::nanoTime,
    )

    // Keys compare the session graph by identity, not by value.
    class GraphKey(private val graph: UserSessionGraph) {
        override fun equals(other: Any?): Boolean =
            other is GraphKey && graph === other.graph

        // The identity hash matches the identity-based equals, so two keys for the same graph
        // object share a bucket even if the graph's own equals says otherwise.
        override fun hashCode(): Int = System.identityHashCode(graph)
    }

    /**
     * Join means another caller already owns the refresh and this caller only awaits it. Execute
     * means this caller created the deferred and must complete it.
     */
    sealed interface RefreshSelection {
        val result: CompletableDeferred<HomeRefreshResult>

        data class Join(
            override val result: CompletableDeferred<HomeRefreshResult>,
        ) : RefreshSelection

        data class Execute(
            override val result: CompletableDeferred<HomeRefreshResult>,
        ) : RefreshSelection
    }

    /**
     * Guards every read and write of claims. The lock is held only to pick or clear a claim and
     * never while the refresh runs.
     */
    private val claimsMutex = Mutex()

    // In-flight refresh per session graph; concurrent callers join it.
    private val claims =
        mutableMapOf<GraphKey, CompletableDeferred<HomeRefreshResult>>()

    /**
     * mapLatest drops a mapping still in progress when the cache emits again. Only sections whose
     * graph reference is the very object current at emission time are kept.
     */
    fun observe(): Flow<HomeSurfaceSnapshot> =
        cacheSource.observe().mapLatest { sections ->
            val graph = graphAccessor.graphOrNull()
            val mapped = sections
                .filter { it.graph === graph }
                .map { sectionMapper.map(it) }
            // The graph is read a second time after mapping. If the session switched while
            // sections were mapped, an empty snapshot is emitted so that no data from the old
            // session appears.
            if (graphAccessor.graphOrNull() === graph) {
                HomeSurfaceSnapshot(mapped)
            } else {
                HomeSurfaceSnapshot(emptyList())
            }
        }

    suspend fun refresh(force: Boolean): HomeRefreshResult {
        val graph = graphAccessor.graphOrNull() ?: return HomeRefreshResult.Failure(
            IllegalStateException("Home cache is unavailable while logged out"),
        )

        val key = GraphKey(graph)
        // Check and insert happen under one lock, so exactly one caller per graph gets Execute and
        // every later caller gets Join until the claim is removed.
        val selected = claimsMutex.withLock {
            val existing = claims[key]
            if (existing != null) {
                RefreshSelection.Join(existing)
            } else {
                val owned = CompletableDeferred<HomeRefreshResult>()
                claims[key] = owned
                RefreshSelection.Execute(owned)
            }
        }

        if (selected is RefreshSelection.Join) {
            metrics.record(
                PageCacheMetricEvent.Coalesced(
                    PageCacheSurface.HOME,
                    PageCacheQueryKind.SURFACE,
                    1,
                ),
            )
            // Joiners get whatever the owner completes with, including an exceptional completion
            // when the owner was cancelled.
            return selected.result.await()
        }

        // Any selection that is not Join must be Execute, because the lock block above builds only
        // those two.
        val execute = selected as RefreshSelection.Execute
        val startedAt = elapsedNanos()
        val result = try {
            val refreshed: HomeRefreshResult = try {
                // Failures other than cancellation become a Failure result, so joiners always
                // receive a value instead of an exception in that case.
                performRefresh(graph, force)
            } catch (throwable: CancellationException) {
                // Joiners are completed exceptionally before the cancellation is rethrown;
                // otherwise they would wait forever on a deferred that no one completes.
                execute.result.completeExceptionally(throwable)
                throw throwable
            } catch (throwable: Throwable) {
                HomeRefreshResult.Failure(throwable)
            }
            execute.result.complete(refreshed)
            refreshed
        } finally {
            // NonCancellable lets the claim cleanup take the mutex even when this coroutine is
            // being cancelled, so a stale claim is not left to make later callers join a dead
            // refresh.
            withContext(NonCancellable) {
                claimsMutex.withLock {
                    // The claim is removed only if it is still this caller's deferred, so a newer
                    // claim stored under the same key is left alone.
                    if (claims[key] === execute.result) {
                        claims.remove(key)
                    }
                }
            }
        }
        // Only the owning caller records the refresh metric. Joiners recorded a Coalesced event
        // instead.
        metrics.record(
            com.soltetec.diskpanda.core.data.cache.PageCacheMetricEvent.Refresh(
                com.soltetec.diskpanda.core.data.cache.PageCacheSurface.HOME,
                PageCacheQueryKind.SURFACE,
                result.toMetricResult(),
                elapsedMillisSince(startedAt),
            ),
        )
        return result
    }

    suspend fun refreshPlaybackSections(): HomeRefreshResult {
        val graph = graphAccessor.graphOrNull()
            ?: return HomeRefreshResult.Failure(
                IllegalStateException("Home cache is unavailable while logged out"),
            )
        val startedAt = elapsedNanos()
        // runCatching also catches cancellation, so onFailure rethrows it to keep cancellation
        // working. Every other error becomes a Failure.
        val result = runCatching { performPlaybackRefresh(graph) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrElse(HomeRefreshResult::Failure)
        metrics.record(
            com.soltetec.diskpanda.core.data.cache.PageCacheMetricEvent.Refresh(
                com.soltetec.diskpanda.core.data.cache.PageCacheSurface.HOME,
                PageCacheQueryKind.SECTION,
                result.toMetricResult(),
                elapsedMillisSince(startedAt),
            ),
        )
        return result
    }

    private suspend fun performPlaybackRefresh(
        expectedGraph: UserSessionGraph,
    ): HomeRefreshResult {
        var result: HomeRefreshResult = HomeRefreshResult.Success
        // This uses its own namespace with force set to true, so it does not share coordinator
        // state with the full HOME refresh.
        coordinator.refreshOnce(
            namespace = "HOME|playback",
            force = true,
        ) { lease ->
            requireExactSession(lease, expectedGraph)
            // Reads the stored sections instead of the remote list, which means only directories
            // already cached are refreshed.
            val sections = cacheSource.snapshot(expectedGraph)
            requireExactSession(lease, expectedGraph)
            // Each playback section keeps its stored position; a directory cached twice loads once.
            val descriptors = sections
                .asSequence()
                .filter { isPlaybackSection(it) }
                .distinctBy { directoryFid(it) }
                .map { section ->
                    DirectoryDescriptor(
                        position = section.row.position,
                        directory = section.metadata.directory.toModel(uid = expectedGraph.uid),
                    )
                }.toList()
            // With no cached playback sections there is nothing to load, and the call counts as a
            // success.
            if (descriptors.isEmpty()) {
                result = HomeRefreshResult.Success
                return@refreshOnce
            }
            // coroutineScope waits for every async load. Each load turns its own error into a
            // SectionAttempt, so one failure does not cancel its siblings.
            val attempts = coroutineScope {
                descriptors.map { descriptor ->
                    async { loadAndCommit(expectedGraph, descriptor, lease) }
                }.awaitAll()
            }
            val failures = attempts.mapNotNull(SectionAttempt::failure)
            val hasContent = attempts.count { attempt -> attempt.failure == null } > 0
            // Here Partial carries the number of failed sections. For example, 3 loads with 1
            // failure give Partial(1), and 2 loads with 2 failures give Failure with the first
            // error.
            result = when {
                failures.isEmpty() -> HomeRefreshResult.Success
                hasContent -> HomeRefreshResult.Partial(failures.size)
                else -> HomeRefreshResult.Failure(failures.first())
            }
        }
        return result
    }

    private fun toRecoveryDescriptor(
        row: SectionCacheEntity,
        uid: String,
    ): DirectoryDescriptor {
        // The expected prefix comes from the row's type, trimmed and lowercased. For example, type
        // "Video " and key "HOME|directory=video:123" give the prefix "HOME|directory=video:" and
        // the fid "123".
        val prefix = "HOME|directory=${row.type.trim().lowercase(Locale.ROOT)}:"
        require(row.sectionKey.startsWith(prefix)) {
            "Invalid Home recovery section key"
        }
        val fid = row.sectionKey.removePrefix(prefix)
        // The rebuilt key must equal the stored key exactly, so keys the factory would not produce
        // for this type and fid are rejected with IllegalArgumentException.
        require(HomeSectionKeyFactory.key(row.type, fid) == row.sectionKey) {
            "Invalid Home recovery identity"
        }
        // Only the fid, title and position survive in the row. The rebuilt directory uses the fid
        // as its id, addTime 0 and enable 1.
        return DirectoryDescriptor(
            position = row.position,
            directory = HomeDirectory(
                id = fid,
                uid = uid,
                fid = fid,
                fileName = row.title,
                addTime = 0,
                enable = 1,
            ),
        )
    }

    internal suspend fun recoverSection(
        expectedGraph: UserSessionGraph,
        snapshot: SectionCacheEntity,
    ) {
        // Fails fast with IllegalStateException before any key parsing or loading if the caller's
        // graph is no longer current.
        check(graphAccessor.graphOrNull() === expectedGraph) {
            "Home cache session changed"
        }
        val descriptor = toRecoveryDescriptor(snapshot, expectedGraph.uid)
        var failure: Throwable? = null
        // The namespace is per section key, so recoveries of different sections do not coalesce
        // with each other or with a full HOME refresh.
        coordinator.refreshOnce(
            namespace = "${snapshot.sectionKey}|recovery",
            force = true,
        ) { lease ->
            requireExactSession(lease, expectedGraph)
            failure = loadAndCommit(expectedGraph, descriptor, lease).failure
        }
        // The failure is captured inside the block and rethrown only after refreshOnce returns, so
        // the coordinator's block itself completes normally.
        failure?.let { throw it }
    }

    private suspend fun performRefresh(
        expectedGraph: UserSessionGraph,
        force: Boolean,
    ): HomeRefreshResult {
        var outcome: HomeRefreshResult = HomeRefreshResult.Success
        val run = coordinator.refreshOnce(
            namespace = "HOME",
            force = force,
        ) { lease ->
            requireExactSession(lease, expectedGraph)
            // The existing cache is read first so that, if the remote list fails, its directories
            // can be reloaded instead.
            val initialCache = cacheSource.snapshot(expectedGraph)
            requireExactSession(lease, expectedGraph)
            var remoteFailure: Throwable? = null
            // Enabled directories are kept and deduplicated by section key, then numbered by their
            // index in the result. For example, [A on, B off, A on, C on] gives A at position 0
            // and C at position 1.
            val directories = try {
                directoryRemoteDataSource.load()
                    .asSequence()
                    .filter { it.enable == 1 }
                    .distinctBy {
                        HomeSectionKeyFactory.key(it.typeName(), it.fid)
                    }
                    .mapIndexed(::DirectoryDescriptor)
                    .toList()
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (throwable: Throwable) {
                remoteFailure = throwable
                // The fallback reuses cached directories, renumbered from 0 in snapshot order, and
                // the stored layout is left untouched below.
                initialCache.asSequence()
                    .map { it.metadata.directory.toModel(lease.uid) }
                    .mapIndexed(::DirectoryDescriptor)
                    .toList()
            }

            // The layout is rewritten only after a successful remote load. The surface row gets
            // lastFullRefreshAt 0, and every directory gets a placeholder row before any content
            // loads.
            if (remoteFailure == null) {
                val startedAt = elapsedNanos()
                requireExactSession(lease, expectedGraph)
                expectedGraph.surfaceCacheDao.applyHomeLayout(
                    surface = SurfaceCacheEntity(
                        surfaceKey = "HOME",
                        layoutVersion = HOME_LAYOUT_VERSION,
                        lastFullRefreshAt = 0,
                    ),
                    sections = directories.map { descriptor ->
                        placeholderRow(descriptor)
                    },
                    tombstonedAt = nowMillis(),
                )
                metrics.record(transactionMetric(startedAt))
            }

            val results = coroutineScope {
                directories.map { descriptor ->
                    async { loadAndCommit(expectedGraph, descriptor, lease) }
                }.awaitAll()
            }
            val failures = results.mapNotNull(SectionAttempt::failure)
            val succeeded = results.count { it.failure == null }
            // total counts failed sections plus one for a failed remote list.
            val total = failures.size + if (remoteFailure == null) 0 else 1
            // The full-refresh time is stamped only when the remote list and every section
            // succeed. A remote list that succeeds but is empty also qualifies.
            if (remoteFailure == null && failures.isEmpty()) {
                val startedAt = elapsedNanos()
                requireExactSession(lease, expectedGraph)
                expectedGraph.surfaceCacheDao.updateLastFullRefreshAt(
                    surfaceKey = "HOME",
                    lastFullRefreshAt = nowMillis(),
                )
                metrics.record(transactionMetric(startedAt))
            }
            // For example, if the remote fails and 2 cached sections reload, the result is
            // Partial(1). If the remote fails and the cache is empty, the result is Failure with
            // the remote error. Three sections with one failure give Partial(1).
            outcome = when {
                total == 0 -> HomeRefreshResult.Success
                succeeded > 0 -> HomeRefreshResult.Partial(total)
                else -> HomeRefreshResult.Failure(
                    remoteFailure
                        ?: failures.firstOrNull()
                        ?: IllegalStateException("Home refresh had no usable directory configuration"),
                )
            }
        }
        // outcome keeps its initial Success unless the block above assigned it. A coalesced run is
        // also counted as a Coalesced metric.
        if (run.coalesced) {
            metrics.record(
                com.soltetec.diskpanda.core.data.cache.PageCacheMetricEvent.Coalesced(
                    com.soltetec.diskpanda.core.data.cache.PageCacheSurface.HOME,
                    PageCacheQueryKind.SURFACE,
                    1,
                ),
            )
        }
        return outcome
    }

    /**
     * Builds the row stored before a section's content loads. It carries the section key, title,
     * position and the encoded directory metadata, and this metadata is what the remote-failure
     * fallback and playback refresh later read back.
     */
    private fun placeholderRow(descriptor: DirectoryDescriptor): SectionCacheEntity {
        val directory = descriptor.directory
        val type = directory.typeName()
        return SectionCacheEntity(
            "HOME",
            HomeSectionKeyFactory.key(type, directory.fid),
            type,
            directory.fileName,
            descriptor.position,
            0,
            false,
            codec.encode(
                HomeSectionCacheDto(
                    directory = HomeDirectoryCacheDto(
                        id = directory.id,
                        fid = directory.fid,
                        type = type,
                        fileName = directory.fileName,
                        enable = directory.enable,
                    ),
                    contentKind = directory.contentKind(),
                ),
            ),
            HOME_LAYOUT_VERSION,
            0L,
            null,
        )
    }

    private suspend fun loadAndCommit(
        expectedGraph: UserSessionGraph,
        descriptor: DirectoryDescriptor,
        lease: RefreshLease,
    ): SectionAttempt =
        runCatching {
            val directory = descriptor.directory
            // The load runs before the session check, so a session change during a slow load stops
            // the write below rather than the load.
            val loaded = sectionLoader.load(directory)
            val sectionKey = HomeSectionKeyFactory.key(directory.typeName(), directory.fid)
            // The database read for existing media is skipped when nothing was loaded. Duplicate
            // media keys are queried once.
            val media = if (loaded.media.isEmpty()) {
                emptyMap()
            } else {
                expectedGraph.surfaceCacheDao.mediaByKeys(
                    loaded.media.map(MediaCacheEntity::mediaKey).distinct(),
                ).associateBy(MediaCacheEntity::mediaKey)
            }
            // Each incoming media row is merged with the stored row of the same key. A key with no
            // stored row is passed to the merge with a null existing value.
            val mergedMedia = loaded.media.map { incoming ->
                mergeHomeMediaEntity(
                    existing = media[incoming.mediaKey],
                    incoming = incoming,
                    gson = gson,
                )
            }
            val startedAt = elapsedNanos()
            requireExactSession(lease, expectedGraph)
            // The stored row is re-stamped with this descriptor's key, type, title, position and
            // the current time, and all file and media items are re-keyed to the same section.
            expectedGraph.surfaceCacheDao.replaceSection(
                section = loaded.row.copy(
                    surfaceKey = "HOME",
                    sectionKey = sectionKey,
                    type = directory.typeName(),
                    title = directory.fileName,
                    position = descriptor.position,
                    lastSuccessAt = nowMillis(),
                ),
                files = loaded.files,
                media = mergedMedia,
                fileItems = loaded.fileItems.map { it.copy(surfaceKey = "HOME", sectionKey = sectionKey) },
                mediaItems = loaded.mediaItems.map { it.copy(surfaceKey = "HOME", sectionKey = sectionKey) },
            )
            metrics.record(transactionMetric(startedAt))
        }.fold(
            onSuccess = { SectionAttempt() },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                SectionAttempt(failure = throwable)
            },
        )

    /**
     * Throws IllegalStateException when the current graph is not the same object as expectedGraph,
     * and then asks the lease to confirm it is still current.
     */
    private fun requireExactSession(
        lease: RefreshLease,
        expectedGraph: UserSessionGraph,
    ) {
        check(graphAccessor.graphOrNull() === expectedGraph) {
            "Home cache session changed"
        }
        lease.requireCurrent()
    }

    private fun HomeRefreshResult.toMetricResult(): PageCacheRefreshResult = when (this) {
        HomeRefreshResult.Success -> PageCacheRefreshResult.SUCCESS
        is HomeRefreshResult.Partial -> PageCacheRefreshResult.PARTIAL
        is HomeRefreshResult.Failure -> PageCacheRefreshResult.FAILURE
    }

    /**
     * Negative differences are clamped to 0, and the conversion truncates. For example, 2,500,000
     * ns gives 2 ms.
     */
    private fun elapsedMillisSince(startedAt: Long): Long =
        TimeUnit.NANOSECONDS.toMillis(
            (elapsedNanos() - startedAt).coerceAtLeast(0),
        )

    /**
     * Every database write is reported as a SECTION transaction, including the layout write and
     * the timestamp update.
     */
    private fun transactionMetric(startedAt: Long) =
        com.soltetec.diskpanda.core.data.cache.PageCacheMetricEvent.Transaction(
            com.soltetec.diskpanda.core.data.cache.PageCacheSurface.HOME,
            PageCacheQueryKind.SECTION,
            elapsedMillisSince(startedAt),
        )

    data class DirectoryDescriptor(
        val position: Int,
        val directory: HomeDirectory,
    )

    /**
     * A null failure means the section loaded and was committed.
     */
    data class SectionAttempt(
        val failure: Throwable? = null,
    )

    private companion object {
        const val HOME_LAYOUT_VERSION = 1
    }
}

private val PLAYBACK_DIRECTORY_FIDS = setOf("-5", "-11", "-14")

/**
 * A section counts as playback when its stored directory fid is in the fixed set above.
 */
internal fun isPlaybackSection(section: HomeDecodedSection): Boolean =
    section.metadata.directory.fid in PLAYBACK_DIRECTORY_FIDS

/**
 * Used as the deduplication key, so a directory cached under several sections is loaded once.
 */
internal fun directoryFid(section: HomeDecodedSection): String = section.metadata.directory.fid
