/*
 * Keeps a stored album-content query and its file rows in step with the network for a Paging pager
 * that reads FileCacheEntity rows. initialize records a cache hit or miss and asks for an initial
 * refresh. load turns REFRESH into page 1 and APPEND into the stored next page, then fetches, maps
 * and writes that page inside a CacheRefreshCoordinator lease. Before writing it checks both the
 * session graph and the lease; REFRESH replaces the query's rows, while APPEND adds only rows not
 * already present. A successful load then re-reads the stored query, runs the stored callback and
 * records timing metrics.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult

import com.soltetec.diskpanda.core.data.album.source.AlbumNetworkGateway
import com.soltetec.diskpanda.core.data.cache.CacheRefreshCoordinator
import com.soltetec.diskpanda.core.data.cache.PageCacheMetricEvent
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics
import com.soltetec.diskpanda.core.data.cache.PageCacheQueryKind
import com.soltetec.diskpanda.core.data.cache.PageCacheRefreshResult
import com.soltetec.diskpanda.core.data.cache.PageCacheSurface
import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.model.FilePreviewModel

import java.util.concurrent.CancellationException

/**
 * now stamps the stored refresh times, while elapsedRealtimeMs is used only to measure durations;
 * by default it is derived from System.nanoTime in milliseconds.
 */
@OptIn(ExperimentalPagingApi::class)
internal class AlbumContentRemoteMediator(
    private val query: PhotoCacheQuery.AlbumContent,
    private val pageSize: Int,
    private val cache: AlbumContentCache,
    private val gateway: AlbumNetworkGateway,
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
    // A hit only means a stored query row exists; even on a hit, Paging is still told to launch
    // the initial refresh.
    override suspend fun initialize(): InitializeAction {
        val startedAt = elapsedRealtimeMs()
        metrics.record(
            cache.findFileQuery(query.key)
                ?.let { PageCacheMetricEvent.Hit(PageCacheSurface.PHOTO, PageCacheQueryKind.ALBUM_CONTENT, elapsedSince(startedAt)) }
                ?: PageCacheMetricEvent.Miss(PageCacheSurface.PHOTO, PageCacheQueryKind.ALBUM_CONTENT, elapsedSince(startedAt)),
        )
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, FileCacheEntity>): MediatorResult {
        // Nothing is ever loaded before the first page; the list grows only at its end.
        if (loadType == LoadType.PREPEND) return MediatorResult.Success(true)
        val cached = cache.findFileQuery(query.key)
        // An APPEND with no stored query, or with end already reached, ends pagination without any
        // network call.
        if (loadType == LoadType.APPEND && (cached == null || cached.endReached)) return MediatorResult.Success(true)
        // Pages are 1-based, and an APPEND whose stored nextPage is null is treated as the end.
        val pageNumber = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.APPEND -> cached?.nextPage ?: return MediatorResult.Success(true)
            LoadType.PREPEND -> return MediatorResult.Success(true)
        }
        val startedAt = elapsedRealtimeMs()
        return try {
            // The forced revalidation is asked for only on REFRESH, so an APPEND never draws on
            // it.
            val forceRevalidate = loadType == LoadType.REFRESH && revalidation.consumeForce(query.key, expectedGraph)
            // Each append page gets its own key, for example key|append=3, separate from the
            // refresh key.
            val refreshKey = if (loadType == LoadType.REFRESH) query.key else "${query.key}|append=$pageNumber"
            // Every APPEND refreshes; a REFRESH over a stored, non-invalidated query passes false
            // unless forced.
            val shouldRefresh = loadType == LoadType.APPEND || cached?.invalidated == true || forceRevalidate
            val refresh = coordinator.refreshOnce(refreshKey, shouldRefresh) { lease ->
                val remoteItems = gateway.fetchAlbumPictureList(query.order, query.fid, pageNumber, pageSize)
                // Keeps only items whose origin is a FilePreviewModel with the same non-blank fid,
                // then drops repeated fids, keeping the first.
                val files = remoteItems.mapNotNull {
                    (it.origin as? FilePreviewModel)?.takeIf { source -> it.fid?.takeIf(String::isNotBlank)?.let { fid -> source.fid == fid } == true }?.let(mapper::toEntity)
                }.distinctBy(FileCacheEntity::fid)
                // A non-empty response with nothing cacheable counts as a failure: error throws,
                // and the generic catch below turns it into MediatorResult.Error.
                if (remoteItems.isNotEmpty() && files.isEmpty()) {
                    metrics.record(PageCacheMetricEvent.DecodeFailure(PageCacheSurface.PHOTO, PageCacheQueryKind.ALBUM_CONTENT))
                    error("Album-content response contained no cacheable rows")
                }
                // Only an empty page marks the end, so a short last page still leads to one more
                // APPEND, which comes back empty.
                val endReached = remoteItems.isEmpty()
                val refreshedAt = now()
                // On REFRESH nothing is filtered, because replaceQuery rebuilds the whole query.
                val existingFids = if (loadType == LoadType.APPEND) cache.fileIds(query.key).toSet() else emptySet()
                val unseenFiles = files.filterNot { it.fid in existingFids }
                // nextPage is pageNumber + 1 unless the end was reached. On APPEND the field taken
                // from cached.lastRefreshAt keeps its earlier value.
                val queryEntity = FileCacheQueryEntity(
                    query.key,
                    PHOTO_QUERY_KIND,
                    query.fid,
                    query.order,
                    "",
                    "",
                    false,
                    (pageNumber + 1).takeUnless { endReached },
                    endReached,
                    if (loadType != LoadType.REFRESH && cached != null) cached.lastRefreshAt else refreshedAt,
                    refreshedAt,
                    false,
                )
                // Position is (page - 1) * pageSize + index over the unseen files only. For
                // example, page 3 with size 50 and index 4 gives 104; the 1L keeps the arithmetic
                // in Long.
                val queryItems = unseenFiles.mapIndexed { index, file ->
                    FileCacheQueryItemEntity(query.key, file.fid, pageNumber, (pageNumber - 1L) * pageSize + index)
                }
                val transactionStartedAt = elapsedRealtimeMs()
                // If the user session graph changed during the fetch, check throws and nothing is
                // written; the load returns Error.
                check(graphAccessor.graphOrNull() === expectedGraph) { "Album-content cache session changed" }
                lease.requireCurrent()
                if (loadType == LoadType.REFRESH) cache.replaceQuery(queryEntity, files, queryItems) else cache.appendQuery(queryEntity, files, queryItems)
                metrics.record(PageCacheMetricEvent.Transaction(PageCacheSurface.PHOTO, PageCacheQueryKind.ALBUM_CONTENT, elapsedSince(transactionStartedAt)))
            }
            // Recorded when the coordinator reports that this call was merged with another run.
            if (refresh.coalesced) {
                metrics.record(PageCacheMetricEvent.Coalesced(PageCacheSurface.PHOTO, PageCacheQueryKind.ALBUM_CONTENT, 1))
            }
            // Reading back the stored row makes the returned end flag reflect what was actually
            // written.
            val refreshed = cache.findFileQuery(query.key)
            // The pager's sources read the stored page again (see PhotoTimelineRemoteMediator).
            stored()
            metrics.record(loadMetric(loadType, PageCacheRefreshResult.SUCCESS, elapsedSince(startedAt)))
            MediatorResult.Success(refreshed != null && refreshed.endReached)
        } catch (f: CancellationException) {
            throw f
        } catch (f: Exception) {
            metrics.record(loadMetric(loadType, PageCacheRefreshResult.FAILURE, elapsedSince(startedAt)))
            MediatorResult.Error(f)
        }
    }

    // Clamped so that a clock reading which goes backwards never produces a negative duration.
    private fun elapsedSince(startedAt: Long): Long = (elapsedRealtimeMs() - startedAt).coerceAtLeast(0L)

    // PREPEND returns before any metric is recorded, so only REFRESH and APPEND reach this method.
    private fun loadMetric(loadType: LoadType, result: PageCacheRefreshResult, elapsedMs: Long): PageCacheMetricEvent =
        if (loadType == LoadType.REFRESH) {
            PageCacheMetricEvent.Refresh(PageCacheSurface.PHOTO, PageCacheQueryKind.ALBUM_CONTENT, result, elapsedMs)
        } else {
            PageCacheMetricEvent.Append(PageCacheSurface.PHOTO, PageCacheQueryKind.ALBUM_CONTENT, result, elapsedMs)
        }

    private companion object {
        const val PHOTO_QUERY_KIND = "PHOTO"
        /**
         * Converts System.nanoTime readings into milliseconds for the default elapsed clock.
         */
        const val NANOS_PER_MILLISECOND = 1_000_000L
    }
}
