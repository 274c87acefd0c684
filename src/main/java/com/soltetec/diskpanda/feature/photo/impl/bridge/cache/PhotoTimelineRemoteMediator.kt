/*
 * Mirrors server photo timeline pages into a local cache that a Paging 3 pager reads, acting as
 * its RemoteMediator. initialize only records whether a cached query row exists and always asks
 * for an initial refresh. load then fetches page 1 on refresh, or the stored nextPage on append,
 * maps the rows, and writes file, query and index rows inside the refresh coordinator's block. The
 * stored query row is the state shared between calls: its nextPage and endReached decide what each
 * append fetches and when paging stops. Each load records timing and outcome metrics, and the
 * stored callback runs after every successful write.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.soltetec.diskpanda.core.data.cache.CacheRefreshCoordinator
import com.soltetec.diskpanda.core.data.cache.PageCacheMetricEvent
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics
import com.soltetec.diskpanda.core.data.cache.PageCacheQueryKind
import com.soltetec.diskpanda.core.data.cache.PageCacheRefreshResult
import com.soltetec.diskpanda.core.data.cache.PageCacheSurface
import com.soltetec.diskpanda.core.data.cache.RefreshLease
import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirFileListNetworkDataSource
import com.soltetec.diskpanda.model.toFilePreviewModel

import java.util.concurrent.CancellationException
import com.soltetec.diskpanda.core.data.photo.cache.MediaKind
import com.soltetec.diskpanda.core.model.PhotoTimeType

@OptIn(ExperimentalPagingApi::class)
internal class PhotoTimelineRemoteMediator(
    private val query: PhotoCacheQuery.Timeline,
    private val pageSize: Int,
    private val cache: PhotoTimelineCache,
    private val network: HomeDirFileListNetworkDataSource,
    private val mapper: PhotoFileCacheMapper,
    private val coordinator: CacheRefreshCoordinator,
    private val metrics: PageCacheMetrics,
    private val expectedGraph: UserSessionGraph,
    private val graphAccessor: UserSessionGraphAccessor,
    private val revalidation: PhotoCacheRevalidation = PhotoCacheRevalidation(graphAccessor),
    private val stored: () -> Unit = {},
    private val now: () -> Long = System::currentTimeMillis,
    private val elapsedRealtimeMs: () -> Long = { System.nanoTime() / NANOS_PER_MILLISECOND },
) : RemoteMediator<Int, FileCacheEntity>() {
    private val metricKind: PageCacheQueryKind = query.metricKind()

    override suspend fun initialize(): InitializeAction {
        val startedAt = elapsedRealtimeMs()
        val cached = cache.findQuery(query.key)
        metrics.record(
            if (cached == null) {
                PageCacheMetricEvent.Miss(PageCacheSurface.PHOTO, metricKind, elapsedSince(startedAt))
            } else {
                PageCacheMetricEvent.Hit(PageCacheSurface.PHOTO, metricKind, elapsedSince(startedAt))
            },
        )
        // The same action is returned on a hit as on a miss, so the cached lookup here only feeds
        // the metric.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, FileCacheEntity>,
    ): MediatorResult {
        // The timeline grows only downward from page 1, so a prepend ends at once without a
        // network call.
        if (loadType == LoadType.PREPEND) return MediatorResult.Success(endOfPaginationReached = true)

        val cached = cache.findQuery(query.key)
        // With no query row yet, or after a page already reported the end, an append stops without
        // touching the network.
        if (loadType == LoadType.APPEND && (cached == null || cached.endReached)) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }

        val page = when (loadType) {
            LoadType.REFRESH -> 1
            // Pages are 1-based, and an append uses the page number saved by the previous write.
            LoadType.APPEND -> cached?.nextPage
                ?: return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
        }

        val startedAt = elapsedRealtimeMs()
        return try {
            // Each append page gets its own namespace, for example key|append=3, so it is kept
            // apart from the refresh and from appends of other pages.
            val operationKey = when (loadType) {
                LoadType.REFRESH -> query.key
                LoadType.APPEND -> "${query.key}|append=$page"
                LoadType.PREPEND -> query.key
            }
            // The && short-circuits, so an append never consumes a pending force flag for this
            // query.
            val force = loadType == LoadType.REFRESH && revalidation.consumeForce(query.key, expectedGraph)
            val forceRefresh = loadType == LoadType.APPEND || force
            val result = coordinator.refreshOnce(
                namespace = operationKey,
                force = forceRefresh,
            ) { lease: RefreshLease ->
                val entries = network.fetchFileListPage(query.scopeId, page, pageSize, true)
                // An empty page marks the end: nextPage becomes null and endReached becomes true.
                val endReached = entries.isEmpty()
                val fetchedAt = now()
                val entities = entries
                    .mapNotNull { remote ->
                        val model = remote.toFilePreviewModel()
                        mapper.toEntity(model)?.let { CachedTimelineItem(it, mapper.timeBucket(model, query.timeType)) }
                    }
                    .distinctBy { it.file.fid }
                // A non-empty response that yields no mappable rows counts as a decode failure;
                // the thrown error becomes MediatorResult.Error instead of a stored empty page
                // marked as the end.
                if (entries.isNotEmpty() && entities.isEmpty()) {
                    metrics.record(PageCacheMetricEvent.DecodeFailure(PageCacheSurface.PHOTO, metricKind))
                    error("Photo timeline response contained no cacheable rows")
                }
                // Files already indexed by earlier pages of this query are not indexed again.
                val duplicateFileIds = if (loadType == LoadType.APPEND) {
                    cache.fileIds(query.key).toSet()
                } else {
                    emptySet()
                }
                // Only the index rows are filtered; every mapped file row is still passed to the
                // write below.
                val cacheEntities = entities.filterNot { it.file.fid in duplicateFileIds }
                val queryEntity = FileCacheQueryEntity(
                    queryKey = query.key,
                    kind = "PHOTO",
                    scopeId = query.scopeId,
                    order = "created_${query.timeType.name.lowercase()}",
                    shareFid = "",
                    fromUid = "",
                    dirOnly = false,
                    nextPage = if (endReached) {
                        null
                    } else {
                        page + 1
                    },
                    endReached = endReached,
                    lastRefreshAt = if (loadType == LoadType.REFRESH) fetchedAt else cached?.lastRefreshAt ?: fetchedAt,
                    lastAccessAt = fetchedAt,
                    invalidated = false,
                )
                val queryItems = cacheEntities.mapIndexed { index, item ->
                    FileCacheQueryItemEntity(
                        queryKey = query.key,
                        fid = item.file.fid,
                        page = page,
                        position = (page - 1L) * pageSize + index,
                        timeBucket = item.timeBucket,
                    )
                }
                val lockStartedAt = elapsedRealtimeMs()
                // Do not write results fetched for a session that is no longer active.
                if (graphAccessor.graphOrNull() !== expectedGraph) {
                    error("Photo timeline cache session changed")
                }
                // Called right before the write, so the check covers the whole network fetch and
                // mapping.
                lease.requireCurrent()
                // A refresh replaces the query's stored rows with page 1; an append adds to them.
                if (loadType == LoadType.REFRESH) {
                    cache.replaceQuery(queryEntity, entities.map { it.file }, queryItems)
                } else {
                    cache.appendQuery(queryEntity, entities.map { it.file }, queryItems)
                }
                metrics.record(
                    PageCacheMetricEvent.Transaction(
                        PageCacheSurface.PHOTO,
                        metricKind,
                        elapsedSince(lockStartedAt),
                    ),
                )
            }
            // When the coordinator reports the result as coalesced, a count of one is recorded.
            if (result.coalesced) {
                metrics.record(PageCacheMetricEvent.Coalesced(PageCacheSurface.PHOTO, metricKind, 1L))
            }
            val updated = cache.findQuery(query.key)
            // The pager's sources read the stored page again: Room drops the change to a source whose
            // first read is still running (or whose table observer has not started yet) when the page
            // is written, and that source would keep showing the list as it was before.
            stored()
            metrics.record(loadMetric(loadType, PageCacheRefreshResult.SUCCESS, elapsedSince(startedAt)))
            // End of pagination is read back from the cache after the write, so a coalesced load
            // reports what the other run stored; a missing row gives false.
            MediatorResult.Success(endOfPaginationReached = updated?.endReached == true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            metrics.record(loadMetric(loadType, PageCacheRefreshResult.FAILURE, elapsedSince(startedAt)))
            MediatorResult.Error(e)
        }
    }

    // Clamped to zero in case the injected clock returns a smaller value than the start.
    private fun elapsedSince(startedAt: Long): Long =
        (elapsedRealtimeMs() - startedAt).coerceAtLeast(0L)

    private fun loadMetric(
        loadType: LoadType,
        result: PageCacheRefreshResult,
        elapsedMs: Long,
    ): PageCacheMetricEvent = when (loadType) {
        LoadType.REFRESH -> PageCacheMetricEvent.Refresh(
            PageCacheSurface.PHOTO,
            metricKind,
            result,
            elapsedMs,
        )
        else -> PageCacheMetricEvent.Append(
            PageCacheSurface.PHOTO,
            metricKind,
            result,
            elapsedMs,
        )
    }

    // Pairs a cache row with its time bucket so both come from the same preview model.
    data class CachedTimelineItem(
        val file: FileCacheEntity,
        val timeBucket: String,
    )

    private companion object {
        const val PHOTO_QUERY_KIND = "PHOTO"
        const val NANOS_PER_MILLISECOND = 1_000_000L
    }
}

/**
 * Maps media kind and time granularity to one of six metric kinds. The when expressions have no
 * else branch, so a new enum constant stops compilation until it is mapped here.
 */
private fun PhotoCacheQuery.Timeline.metricKind(): PageCacheQueryKind {
    return when (media) {
        MediaKind.IMAGE -> when (timeType) {
            PhotoTimeType.DAY -> PageCacheQueryKind.PHOTO_IMAGE_DAY
            PhotoTimeType.MONTH -> PageCacheQueryKind.PHOTO_IMAGE_MONTH
            PhotoTimeType.YEAR -> PageCacheQueryKind.PHOTO_IMAGE_YEAR
        }

        MediaKind.VIDEO -> when (timeType) {
            PhotoTimeType.DAY -> PageCacheQueryKind.PHOTO_VIDEO_DAY
            PhotoTimeType.MONTH -> PageCacheQueryKind.PHOTO_VIDEO_MONTH
            PhotoTimeType.YEAR -> PageCacheQueryKind.PHOTO_VIDEO_YEAR
        }
    }
}
