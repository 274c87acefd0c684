/*
 * Bridges the home surface repository to the home tab UI by mapping repository snapshots into
 * paging items, running refreshes and publishing their progress as a refresh UI state. Each
 * refresh is tagged with the current user session graph and a generation counter, and all of this
 * state is guarded by one lock, so results from a stale graph or a superseded refresh are dropped.
 * A collector started at construction watches session graph changes, resets state and may start a
 * forced refresh for the new graph. When no graph is present, a refresh resets to the empty
 * default state instead.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.cache

import androidx.paging.PagingData
import com.soltetec.diskpanda.di.ApplicationScope
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeRefreshUiState
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemMapperPort
import com.soltetec.diskpanda.feature.home.api.bridge.toHomeDirectoryType
import com.soltetec.diskpanda.feature.home.impl.bridge.mapper.withStableUuid
import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeCachedSection
import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeRefreshResult
import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeSectionKeyFactory
import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeSurfaceRepository
import com.soltetec.diskpanda.feature.home.impl.data.cache.HomeSurfaceSnapshot
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlin.coroutines.coroutineContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton, so one set of graph and generation fields covers every caller; the private
 * constructor takes the clock as a parameter, and the injected constructor fixes it to
 * System::currentTimeMillis.
 */
@Singleton
internal class HomeTabCacheBridge private constructor(
    private val repository: HomeSurfaceRepository,
    private val listItemMapper: HomeTabListItemMapperPort,
    private val graphAccessor: UserSessionGraphAccessor,
    private val metrics: PageCacheMetrics,
    private val firstFrameRecorder: HomeFirstFrameRecorder,
    private val nowMillis: () -> Long,
    applicationScope: CoroutineScope,
) : HomeTabCacheCoordinator {
    @Inject constructor(
        repository: HomeSurfaceRepository,
        listItemMapper: HomeTabListItemMapperPort,
        graphAccessor: UserSessionGraphAccessor,
        metrics: PageCacheMetrics,
        firstFrameRecorder: HomeFirstFrameRecorder,
        @ApplicationScope applicationScope: CoroutineScope,
    ) : this(
        repository = repository,
        listItemMapper = listItemMapper,
        graphAccessor = graphAccessor,
        metrics = metrics,
        firstFrameRecorder = firstFrameRecorder,
        applicationScope = applicationScope,
        nowMillis = System::currentTimeMillis,
    )

    /**
     * Mutated inside refreshLock everywhere except the pager and consumeRefreshWarning, which rely
     * on the atomic update instead.
     */
    private val _refreshUiState = MutableStateFlow(HomeRefreshUiState())
    override val refreshUiState: StateFlow<HomeRefreshUiState> = _refreshUiState.asStateFlow()
    /**
     * Set to the latest result of the current generation, and reset to null whenever the
     * generation advances or a refresh is cancelled.
     */
    private val _lastRefreshResult = MutableStateFlow<HomeRefreshResult?>(null)
    /**
     * Last graph handled by the collector or by beginRefresh; a different graph reaching
     * beginRefresh counts as a graph change.
     */
    private var observedGraph: UserSessionGraph? = null
    /**
     * Graph that the current generation belongs to; isCurrent compares identities against it.
     */
    private var generationGraph: UserSessionGraph? = null
    /**
     * Bumped on every refresh start and every graph reset, so any older RefreshIdentity stops
     * matching.
     */
    private var refreshGeneration: Long = 0L
    /**
     * Graph whose next refresh must be forced; it is set on each graph change and cleared once a
     * refresh for that graph starts.
     */
    private var forceRequiredGraph: UserSessionGraph? = null
    private val refreshLock = Any()

    init {
        // Runs for the lifetime of the application scope, not of any screen.
        applicationScope.launch {
            graphAccessor.graphChanges
                .distinctUntilChanged(::isSameGraph)
                .collect(::onGraphChanged)
        }
    }

    /**
     * mapLatest drops the mapping of an older snapshot as soon as a newer one arrives.
     */
    override val pager: Flow<PagingData<HomeTabListItemDto>> =
        repository.observe().mapLatest { snapshot: HomeSurfaceSnapshot ->
            if (snapshot.items.isNotEmpty()) firstFrameRecorder.record()
            // Updating hasCachedContent here lets later refresh states choose between an
            // initial-loading look and a refreshing look.
            _refreshUiState.update { current ->
                current.copy(hasCachedContent = snapshot.items.isNotEmpty())
            }
            // Each section yields two rows, title then content, e.g. a section key K produces
            // UUIDs "K|title" and "K|content".
            val items = snapshot.items.flatMap(::toPagingItems)
            PagingData.from(items)
        }

    /**
     * Example: with observedGraph A, a call for graph B moves generation 5 to 7 and forces the
     * refresh; a call for A with force false and no pending force moves 5 to 6 and does not force
     * it.
     */
    private fun beginRefresh(
        graph: UserSessionGraph,
        force: Boolean,
    ): RefreshRequest =
        synchronized(refreshLock) {
            val graphChanged = observedGraph !== graph
            if (graphChanged) {
                observedGraph = graph
                generationGraph = graph
                refreshGeneration += 1L
                _lastRefreshResult.value = null
            }
            refreshGeneration += 1L
            val identity = RefreshIdentity(
                graph = graph,
                generation = refreshGeneration,
            )
            val effectiveForce = force || graphChanged || forceRequiredGraph === graph
            // Clearing the flag only when it matches this graph means a force still pending for
            // another graph is kept.
            if (effectiveForce && forceRequiredGraph === graph) {
                forceRequiredGraph = null
            }
            _refreshUiState.update { current ->
                current.reduceRefreshStart(current.hasCachedContent)
            }
            RefreshRequest(identity = identity, effectiveForce = effectiveForce)
        }

    /**
     * A cancelled refresh clears every state field except hasCachedContent, but only if it is
     * still the current one.
     */
    private fun cancelRefresh(identity: RefreshIdentity) {
        synchronized(refreshLock) {
            if (!isCurrent(identity)) return
            _lastRefreshResult.value = null
            _refreshUiState.update { current ->
                HomeRefreshUiState(current.hasCachedContent, false, false, null, null, false)
            }
        }
    }

    private fun completeRefresh(
        identity: RefreshIdentity,
        result: HomeRefreshResult,
    ) {
        // Results of superseded refreshes are dropped, so a late response never overwrites a newer
        // state.
        synchronized(refreshLock) {
            if (!isCurrent(identity)) return
            _lastRefreshResult.value = result
            _refreshUiState.update { current ->
                current.reduceRefreshComplete(
                    hasCachedContent = current.hasCachedContent,
                    result = result,
                )
            }
        }
    }

    /**
     * The last check catches a graph swap that the collector has not processed yet.
     */
    private fun isCurrent(identity: RefreshIdentity): Boolean =
        identity.graph === generationGraph &&
            identity.generation == refreshGeneration &&
            graphAccessor.graphOrNull() === identity.graph

    private suspend fun onGraphChanged(graph: UserSessionGraph?) {
        // Calling refresh inside synchronized is not allowed because it suspends, so the decision
        // is made under the lock and the call happens after it.
        val shouldRefresh = synchronized(refreshLock) {
            // An unchanged graph is handled again only when its last attempt ended idle without
            // completing, for example after a cancellation.
            val hasIncompleteObservedGraph =
                graph !== null &&
                    graph === observedGraph &&
                    shouldRetryIncompleteObservedGraph()
            val previousGraph = observedGraph
            if (graph === previousGraph && !hasIncompleteObservedGraph) return@synchronized false
            observedGraph = graph
            generationGraph = graph
            forceRequiredGraph = graph
            refreshGeneration += 1L
            _lastRefreshResult.value = null
            // The second and third state fields take !hasCachedContent and hasCachedContent, so
            // exactly one of the two is set.
            if (hasIncompleteObservedGraph || shouldForceRefreshOnGraphChange(previousGraph, graph)) {
                _refreshUiState.update { current ->
                    HomeRefreshUiState(
                        current.hasCachedContent,
                        !current.hasCachedContent,
                        current.hasCachedContent,
                        null,
                        null,
                        false,
                    )
                }
                true
            } else {
                // No refresh is started in this branch; the state simply returns to its defaults.
                _refreshUiState.value = HomeRefreshUiState()
                false
            }
        }
        if (shouldRefresh) refresh(force = true)
    }

    private fun resetForMissingGraph() {
        synchronized(refreshLock) {
            // Checked again under the lock, because a graph may have arrived after the caller's
            // own check.
            if (graphAccessor.graphOrNull() != null) return
            observedGraph = null
            generationGraph = null
            forceRequiredGraph = null
            refreshGeneration += 1L
            _lastRefreshResult.value = null
            _refreshUiState.value = HomeRefreshUiState()
        }
    }

    /**
     * Mirrors refresh, but a cancellation here is not retried again, so each refresh call retries
     * at most once.
     */
    private suspend fun retryRefresh(force: Boolean) {
        val graph = graphAccessor.graphOrNull()
        if (graph == null) {
            resetForMissingGraph()
            return
        }
        val request = beginRefresh(graph, force = force)
        val result = try {
            repository.refresh(request.effectiveForce)
        } catch (cancellation: CancellationException) {
            cancelRefresh(request.identity)
            // Rethrown so that coroutine cancellation still propagates to the caller.
            throw cancellation
        } catch (throwable: Throwable) {
            completeRefresh(request.identity, HomeRefreshResult.Failure(throwable))
            throw throwable
        }
        completeRefresh(request.identity, result)
    }

    /**
     * True only when the state is neither loading nor refreshing and the last refresh did not
     * complete.
     */
    private fun shouldRetryIncompleteObservedGraph(): Boolean {
        val current = _refreshUiState.value
        return !current.isInitialLoading &&
            !current.isRefreshing &&
            !current.lastRefreshCompleted
    }

    private fun toPagingItems(section: HomeCachedSection): List<HomeTabListItemDto> =
        listOf(
            listItemMapper.map(section.titleItem).withStableUuid("${section.sectionKey}|title"),
            listItemMapper.map(section.contentItem).withStableUuid("${section.sectionKey}|content"),
        )

    /**
     * update may rerun its lambda when updates contend, so warning ends up holding the value from
     * the attempt that succeeded.
     */
    override fun consumeRefreshWarning(): String? {
        var warning: String? = null
        _refreshUiState.update { current ->
            warning = current.refreshWarning
            current.copy(refreshWarning = null)
        }
        return warning
    }

    /**
     * Failures are both recorded as a Failure result and rethrown, so the UI and the caller each
     * see them.
     */
    override suspend fun refresh(force: Boolean) {
        val graph = graphAccessor.graphOrNull()
        if (graph == null) {
            resetForMissingGraph()
            return
        }
        val request = beginRefresh(graph, force = force)
        val result = try {
            repository.refresh(request.effectiveForce)
        } catch (cancellation: CancellationException) {
            // Cancelled while still active on the same graph: retry once with a forced refresh.
            if (
                graphAccessor.graphOrNull() === request.identity.graph &&
                coroutineContext.isActive
            ) {
                // The retry calls beginRefresh again, so the cancelled attempt's identity is
                // superseded by the new generation.
                retryRefresh(force = true)
                return
            }
            cancelRefresh(request.identity)
            throw cancellation
        } catch (throwable: Throwable) {
            completeRefresh(request.identity, HomeRefreshResult.Failure(throwable))
            throw throwable
        }
        completeRefresh(request.identity, result)
    }

    /**
     * Does nothing when no session graph exists.
     */
    override suspend fun refreshPlaybackSections() {
        graphAccessor.graphOrNull() ?: return
        repository.refreshPlaybackSections()
    }

    /**
     * Marks the directory's section as deleted in the current graph's cache under the HOME
     * surface, stamped with the injected clock; refresh state is left untouched.
     */
    override suspend fun tombstoneDirectory(directory: HomeDirectoryDto) {
        val graph = graphAccessor.graphOrNull() ?: return
        val surfaceType = directory.toHomeDirectoryType().name
        val sectionKey = HomeSectionKeyFactory.key(surfaceType, directory.fid)
        graph.surfaceCacheDao.tombstoneSection(
            "HOME",
            sectionKey,
            nowMillis(),
        )
    }

    /**
     * isCurrent compares graph by reference, not through data class equality.
     */
    data class RefreshIdentity(
        val graph: UserSessionGraph,
        val generation: Long,
    )

    data class RefreshRequest(
        val identity: RefreshIdentity,
        val effectiveForce: Boolean,
    )
}
