/*
 * Keeps the cached album list in step with the server, one page at a time, for a pager that reads
 * AlbumCacheEntity rows. Each refresh or append reads the stored query row first and fetches one
 * page through the gateway inside CacheRefreshCoordinator.refreshOnce. It drops invalid and
 * duplicate entries and builds the query row and its position-numbered item rows. These are
 * written through AlbumListCache only while the session graph is still the expected one. Paging
 * state (next page, end reached, invalidated) lives in that stored row, and the result returned to
 * the pager is read back from it. Metrics record hits, misses, write time, coalescing and the
 * success or failure of each fetch.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.soltetec.diskpanda.core.data.album.model.AlbumEntry
import com.soltetec.diskpanda.core.data.album.source.AlbumNetworkGateway
import com.soltetec.diskpanda.core.data.cache.CacheRefreshCoordinator
import com.soltetec.diskpanda.core.data.cache.PageCacheMetricEvent
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics
import com.soltetec.diskpanda.core.data.cache.PageCacheQueryKind
import com.soltetec.diskpanda.core.data.cache.PageCacheRefreshResult
import com.soltetec.diskpanda.core.data.cache.PageCacheSurface
import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryItemEntity
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor

import java.util.concurrent.CancellationException

fun AlbumEntry.toCacheEntity(): AlbumCacheEntity? {
    // Entries with a non-positive id are dropped, as are those with a blank fid; callers
    // must allow for a null result.
    if (id <= 0L || fid.isBlank()) return null
    return AlbumCacheEntity(
        albumId = id,
        uid = uid,
        name = name,
        fid = fid,
        imageCount = imageCount,
        videoCount = videoCount,
        thumb = thumb,
        thumbSmall = thumbSmall,
        thumbBig = thumbBig,
        remark = remark,
        uploadingDesc = uploadingDesc,
    )
}

/**
 * Copies each field back with no checks, and albumId becomes id.
 */
fun AlbumCacheEntity.toEntry(): AlbumEntry = AlbumEntry(
    id = albumId,
    uid = uid,
    name = name,
    fid = fid,
    imageCount = imageCount,
    videoCount = videoCount,
    thumb = thumb,
    thumbSmall = thumbSmall,
    thumbBig = thumbBig,
    remark = remark,
    uploadingDesc = uploadingDesc,
)

/**
 * The mediator serves one album-list query; its time sources are injectable lambdas.
 */
@OptIn(ExperimentalPagingApi::class)
internal class AlbumListRemoteMediator(
    private val query: PhotoCacheQuery.AlbumList,
    private val pageSize: Int,
    private val cache: AlbumListCache,
    private val gateway: AlbumNetworkGateway,
    private val coordinator: CacheRefreshCoordinator,
    private val metrics: PageCacheMetrics,
    private val expectedGraph: UserSessionGraph,
    private val graphAccessor: UserSessionGraphAccessor,
    private val revalidation: PhotoCacheRevalidation = PhotoCacheRevalidation(graphAccessor),
    private val stored: () -> Unit = {},
    private val now: () -> Long = System::currentTimeMillis,
    private val elapsedRealtimeMs: () -> Long = { System.nanoTime() / NANOS_PER_MILLISECOND },
) : RemoteMediator<Int, AlbumCacheEntity>() {
    override suspend fun initialize(): InitializeAction {
        val started = elapsedRealtimeMs()
        metrics.record(
            if (cache.findAlbumQuery(query.key) == null) {
                PageCacheMetricEvent.Miss(PageCacheSurface.PHOTO, PageCacheQueryKind.ALBUM_LIST, elapsedSince(started))
            } else {
                PageCacheMetricEvent.Hit(PageCacheSurface.PHOTO, PageCacheQueryKind.ALBUM_LIST, elapsedSince(started))
            },
        )
        // A refresh is launched on both a hit and a miss; the lookup above only feeds metrics.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, AlbumCacheEntity>,
    ): MediatorResult {
        // Album pages only grow forward, so prepend ends at once without touching the cache.
        if (loadType == LoadType.PREPEND) return MediatorResult.Success(endOfPaginationReached = true)
        val existing = cache.findAlbumQuery(query.key)
        // An append needs a stored query, so with none yet, or once an empty page has marked the
        // end, there is nothing further to load.
        if (loadType == LoadType.APPEND && (existing == null || existing.endReached)) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            // existing is non-null here, and a row whose nextPage is null also ends the list.
            LoadType.APPEND -> existing?.nextPage ?: return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
        }
        val started = elapsedRealtimeMs()
        return try {
            // Because && short-circuits, consumeForce is not called for appends.
            val force = loadType == LoadType.REFRESH && revalidation.consumeForce(
                queryKey = query.key,
                expectedGraph = expectedGraph,
            )
            // The refresh uses the plain query key, while each append page gets its own namespace,
            // for example "<key>|append=3", separate from the refresh's.
            val key = if (loadType == LoadType.REFRESH) query.key else "${query.key}|append=$page"
            // Appends always run forced, as do refreshes of an invalidated query or refreshes
            // after consumeForce returns true; otherwise the coordinator is called unforced.
            val outcome = coordinator.refreshOnce(
                namespace = key,
                force = loadType == LoadType.APPEND || (existing != null && existing.invalidated) || force,
            ) { lease ->
                val response = gateway.fetchAlbumList(
                    order = query.order,
                    page = page,
                    pageSize = pageSize,
                )
                // toCacheEntity drops invalid entries, and for a repeated albumId the first
                // occurrence is kept.
                val albums = response
                    .mapNotNull(AlbumEntry::toCacheEntity)
                    .distinctBy(AlbumCacheEntity::albumId)
                // A non-empty page whose entries were all dropped is treated as a decode failure.
                // Without this, endReached would stay false and nextPage would advance with no
                // rows stored.
                if (response.isNotEmpty() && albums.isEmpty()) {
                    metrics.record(PageCacheMetricEvent.DecodeFailure(PageCacheSurface.PHOTO, PageCacheQueryKind.ALBUM_LIST))
                    throw IllegalStateException("Album-list response contained no cacheable rows")
                }
                val fetchedAt = now()
                // Only an empty response marks the end, so the end is found by one extra fetch
                // that returns nothing.
                val endReached = response.isEmpty()
                // Ids already in the query are read only on append, so a refresh keeps every
                // fetched album.
                val existingIds = if (loadType == LoadType.APPEND) {
                    cache.albumIds(query.key).toSet()
                } else {
                    emptySet()
                }
                val appended = albums.filterNot { album -> album.albumId in existingIds }
                // lastRefreshAt moves only on a refresh or the first write, and appends keep the
                // earlier time; invalidated is cleared on every write.
                val queryEntity = AlbumCacheQueryEntity(
                    queryKey = query.key,
                    order = query.order,
                    nextPage = if (endReached) null else page + 1,
                    endReached = endReached,
                    lastRefreshAt = if (loadType == LoadType.REFRESH || existing == null) fetchedAt else existing.lastRefreshAt,
                    lastAccessAt = fetchedAt,
                    invalidated = false,
                )
                // Positions continue across pages: with pageSize 20, page 3 and index 0, the
                // position is 20 * 2 + 0 = 40. Indices count only the newly appended albums.
                val refs = appended.mapIndexed { index, album ->
                    AlbumCacheQueryItemEntity(
                        queryKey = query.key,
                        albumId = album.albumId,
                        page = page,
                        position = pageSize * (page - 1L) + index,
                    )
                }
                val transactionStarted = elapsedRealtimeMs()
                // The session is checked after the network call and just before the write, so a
                // session switch during the fetch ends in an exception, which the catch below
                // turns into MediatorResult.Error.
                check(graphAccessor.graphOrNull() === expectedGraph) { "Album-list cache session changed" }
                lease.requireCurrent()
                if (loadType == LoadType.REFRESH) {
                    // albums is the full fetched list while refs cover only new ids; on a refresh
                    // the two match.
                    cache.replaceQuery(queryEntity, albums, refs)
                } else {
                    cache.appendQuery(queryEntity, albums, refs)
                }
                metrics.record(
                    PageCacheMetricEvent.Transaction(
                        PageCacheSurface.PHOTO,
                        PageCacheQueryKind.ALBUM_LIST,
                        elapsedSince(transactionStarted),
                    ),
                )
            }
            // One Coalesced event is recorded when the outcome is marked coalesced.
            if (outcome.coalesced) {
                metrics.record(PageCacheMetricEvent.Coalesced(PageCacheSurface.PHOTO, PageCacheQueryKind.ALBUM_LIST, 1))
            }
            // End of pagination comes from the stored row after the write, not from the response,
            // and a missing row gives false.
            val terminal = cache.findAlbumQuery(query.key)
            // The pager's sources read the stored page again (see PhotoTimelineRemoteMediator).
            stored()
            metrics.record(loadMetric(loadType, PageCacheRefreshResult.SUCCESS, elapsedSince(started)))
            MediatorResult.Success(endOfPaginationReached = terminal != null && terminal.endReached)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            metrics.record(loadMetric(loadType, PageCacheRefreshResult.FAILURE, elapsedSince(started)))
            MediatorResult.Error(error)
        }
    }

    private fun loadMetric(
        loadType: LoadType,
        result: PageCacheRefreshResult,
        elapsedMs: Long,
    ): PageCacheMetricEvent = if (loadType == LoadType.REFRESH) {
        PageCacheMetricEvent.Refresh(PageCacheSurface.PHOTO, PageCacheQueryKind.ALBUM_LIST, result, elapsedMs)
    } else {
        PageCacheMetricEvent.Append(PageCacheSurface.PHOTO, PageCacheQueryKind.ALBUM_LIST, result, elapsedMs)
    }

    // The value is clamped at zero, so a clock that steps back gives 0 rather than a negative
    // duration.
    private fun elapsedSince(started: Long): Long = (elapsedRealtimeMs() - started).coerceAtLeast(0)

    private companion object {
        // Converts System.nanoTime to milliseconds for the default clock.
        const val NANOS_PER_MILLISECOND = 1_000_000L
    }
}
