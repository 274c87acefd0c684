/*
 * Implements a Paging 3 RemoteMediator that fills a local file-list cache from the remote
 * repository for one normalized query. initialize records a hit or miss and touches the access
 * time on a hit. It then asks the refresh registry for a refresh claim, and only a held claim
 * launches the initial REFRESH. load fetches page 1 on REFRESH or the cached nextPage on APPEND,
 * then maps and dedupes the entries. It replaces or appends them through the local cache with the
 * write revision captured before the network call. refreshClaimed and refreshRevision are shared
 * by initialize, load and releaseFailedRefresh; a claim is cleared on success or released in
 * finally.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstFileListRepository
import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheQuery
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Classifies the query for metric labels; the checks run in order, so a query with both shareFid
 * and fromUid set counts as shared.
 */
private fun FileListCacheQuery.metricKind(): String =
    when {
        shareFid.isNotEmpty() -> "shared"
        fromUid.isNotEmpty() -> "from_user"
        dirOnly -> "directory_only"
        else -> "directory"
    }

/**
 * The default clocks are wall time for stored timestamps and a nanoTime-based clock for durations,
 * and both can be replaced.
 */
@OptIn(ExperimentalPagingApi::class)
internal class FileListCacheRemoteMediator(
    query: FileListCacheQuery,
    private val queryKey: String,
    private val pageSize: Int,
    private val forceRefresh: Boolean,
    private val cacheSession: FileListCacheSession,
    private val remote: OfflineFirstFileListRepository,
    private val local: FileListCacheLocal,
    private val mapper: FileCacheMapper,
    private val refreshRegistry: FileListRefreshRegistry,
    private val metrics: FileListCacheMetrics = LoggingFileListCacheMetrics(),
    private val now: () -> Long = { System.currentTimeMillis() },
    private val elapsedRealtimeMs: () -> Long = { System.nanoTime() / NANOS_PER_MILLISECOND }
) : RemoteMediator<Int, FileCacheEntity>() {
    // Normalized once so the remote call and the stored query entity use the same parameters.
    private val query = query.normalized()
    // Inside an initializer the name query resolves to the constructor parameter, so the kind
    // comes from the query before normalization.
    private val queryKind = query.metricKind()
    // Tracks whether this mediator owns a pending refresh in the registry; set in initialize,
    // cleared on refresh success or on release.
    private var refreshClaimed = false
    // Always assigned together with refreshClaimed, so it is non-null exactly while a claim is
    // held.
    private var refreshRevision: Long? = null

    // Clamps at zero so an injected clock that goes backward never yields a negative duration:
    // started at 1500 and read at 1400 gives 0.
    private fun elapsedSince(startedAtMs: Long): Long =
        (elapsedRealtimeMs() - startedAtMs).coerceAtLeast(0L)

    // Only a REFRESH that still holds the claim is reported as failed, with its claimed revision.
    // The flags are cleared afterwards, so a second call does nothing; checkNotNull relies on the
    // revision being set whenever the claim is.
    private suspend fun releaseFailedRefresh(loadType: LoadType) {
        if (loadType == LoadType.REFRESH && refreshClaimed) {
            refreshRegistry.markRefreshFailed(
                cacheSession.sessionToken,
                queryKey,
                checkNotNull(refreshRevision)
            )
            refreshClaimed = false
            refreshRevision = null
        }
    }

    override suspend fun initialize(): InitializeAction {
        val startedAtMs = elapsedRealtimeMs()

        return try {
            // Captured before the read and passed as expectedRevision to touchQuery, tying the
            // touch to the cache state this read saw.
            val captureRevision = local.captureWriteRevision(cacheSession)
            val cached = local.findQuery(cacheSession, queryKey)

            metrics.record(
                if (cached == null) {
                    FileListCacheMetricEvent.Miss(
                        queryKind = queryKind,
                        elapsedMs = elapsedSince(startedAtMs)
                    )
                } else {
                    // itemCount is read only on a hit; a miss reports timing alone.
                    FileListCacheMetricEvent.Hit(
                        queryKind = queryKind,
                        itemCount = local.itemCount(cacheSession, queryKey),
                        elapsedMs = elapsedSince(startedAtMs)
                    )
                }.also {
                    // Runs after the event is built, so the touch is not counted in the hit's
                    // elapsedMs, and only cached queries get a new lastAccessAt.
                    if (cached != null) {
                        local.touchQuery(
                            session = cacheSession,
                            expectedRevision = captureRevision,
                            queryKey = queryKey,
                            lastAccessAt = now()
                        )
                    }
                }
            )

            // The registry decides from a missing or invalidated cache entry and from
            // forceRefresh; a non-null revision means this mediator now owns the refresh.
            refreshRevision = refreshRegistry.claimRefresh(
                cacheSession.sessionToken,
                queryKey,
                cached == null || cached.invalidated,
                forceRefresh
            )
            refreshClaimed = refreshRevision != null

            // Without a claim, Paging serves the cached rows and skips the initial REFRESH load.
            if (refreshClaimed) InitializeAction.LAUNCH_INITIAL_REFRESH
            else InitializeAction.SKIP_INITIAL_REFRESH
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops instead of being treated as
            // a result.
            throw error
        } catch (error: FileListCacheSessionChangedException) {
            // A session switch during setup skips the initial refresh instead of surfacing an
            // error.
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, FileCacheEntity>
    ): MediatorResult {
        // Pages only grow downward from page 1, so PREPEND always reports that the start is
        // reached.
        if (loadType == LoadType.PREPEND) {
            return MediatorResult.Success(true)
        }

        val startedAtMs = elapsedRealtimeMs()
        // May be upgraded from APPEND to REFRESH. The catch block reads it to decide on a failure
        // metric, while finally still uses the original loadType.
        var effectiveLoadType = loadType

        return try {
            val captureRevision = local.captureWriteRevision(cacheSession)
            val cached = local.findQuery(cacheSession, queryKey)
            // An APPEND on an invalidated query reloads from page 1 and replaces the cached list
            // instead of adding to stale data.
            if (loadType == LoadType.APPEND && cached != null) {
                effectiveLoadType = if (cached.invalidated) {
                    LoadType.REFRESH
                } else {
                    loadType
                }
            }
            val page = when (effectiveLoadType) {
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> error("Handled above")
                // No nextPage (no cached query, or its end was reached) ends pagination without a
                // network call, recorded as an empty append.
                LoadType.APPEND -> cached?.nextPage ?: run {
                    metrics.record(
                        FileListCacheMetricEvent.AppendSuccess(
                            queryKind = queryKind,
                            elapsedMs = elapsedSince(startedAtMs),
                            receivedCount = 0,
                            storedCount = 0
                        )
                    )
                    return MediatorResult.Success(true)
                }
            }

            val models = remote.loadRawFileList(
                order = query.order,
                parentId = query.parentId,
                fid = query.shareFid,
                fromUid = query.fromUid,
                dirOnly = query.dirOnly,
                page = page,
                pageSize = pageSize
            )
            // A short page marks the end: with pageSize 50, 37 models stops paging, while exactly
            // 50 schedules page + 1 even if that page turns out empty.
            val endOfPagination = models.size < pageSize
            val refreshNow = now()
            // Rebuilt on every load and always stored as not invalidated.
            val queryEntity = FileCacheQueryEntity(
                queryKey = queryKey,
                scopeId = query.parentId,
                order = query.order,
                shareFid = query.shareFid,
                fromUid = query.fromUid,
                dirOnly = query.dirOnly,
                nextPage = if (endOfPagination) null else page + 1,
                endReached = endOfPagination,
                lastRefreshAt = if (effectiveLoadType == LoadType.REFRESH || cached == null) {
                    refreshNow
                } else {
                    cached.lastRefreshAt
                },
                lastAccessAt = refreshNow,
                invalidated = false
            )

            // Rows with the presentation error code are dropped before mapping and are not counted
            // as decode failures.
            val presentableModels = models
                .filterNot { it.error == PRESENTATION_ERROR }
            val decodedEntries = presentableModels
                .mapNotNull(mapper::toEntity)
            // Example: 40 presentable models of which 38 map gives a DecodeFailure count of 2.
            val decodeFailures = presentableModels.size - decodedEntries.size
            if (decodeFailures > 0) {
                metrics.record(
                    FileListCacheMetricEvent.DecodeFailure(
                        queryKind = queryKind,
                        count = decodeFailures
                    )
                )
            }
            // Duplicate fids within one page keep their first occurrence.
            val entries = decodedEntries.distinctBy(FileCacheEntity::fid)

            // On APPEND, fids already stored for this query are skipped so a file seen on an
            // earlier page is not linked twice. Positions then come from the page, not the
            // unfiltered index: page 3 with pageSize 50 puts the first kept item at 100.
            val entriesToInsert = if (effectiveLoadType == LoadType.APPEND) {
                val existingFileIds = local.fileIds(cacheSession, queryKey).toHashSet()
                entries.filterNot { it.fid in existingFileIds }
            } else {
                entries
            }

            // Positions are derived from the page so each page keeps its own range.
            val queryItems = entriesToInsert.mapIndexed { localIndex, entity ->
                FileCacheQueryItemEntity(
                    queryKey = queryKey,
                    fid = entity.fid,
                    page = page,
                    position = ((page - 1).toLong() * pageSize) + localIndex
                )
            }

            // Both calls get the revision captured before the network request, all decoded
            // entries, and only the filtered query items.
            val persisted = if (effectiveLoadType == LoadType.REFRESH) {
                local.replaceQuery(
                    cacheSession,
                    captureRevision,
                    queryEntity,
                    entries,
                    queryItems
                )
            } else {
                local.appendQuery(
                    cacheSession,
                    captureRevision,
                    queryEntity,
                    entries,
                    queryItems
                )
            }
            // A false result ends paging here with no trim or success metric; for a claimed
            // REFRESH, finally then reports the refresh as failed.
            if (!persisted) {
                return MediatorResult.Success(true)
            }

            // Trims to at most 30 cached queries after each stored page; a skipped trim or zero
            // evictions records nothing.
            val trimResult = local.trim(cacheSession, MAX_CACHED_QUERIES)
            if (trimResult is FileListCacheTrimResult.Performed && trimResult.evictedCount > 0) {
                metrics.record(
                    FileListCacheMetricEvent.Trim(
                        queryKind = queryKind,
                        maxQueryCount = MAX_CACHED_QUERIES,
                        evictedCount = trimResult.evictedCount
                    )
                )
            }

            // Clearing the claim here stops finally from reporting this refresh as failed; the
            // registry receives the write revision captured at load start, not the claim revision.
            if (effectiveLoadType == LoadType.REFRESH) {
                refreshRegistry.markRefreshSucceeded(
                    cacheSession.sessionToken,
                    queryKey,
                    captureRevision
                )
                refreshClaimed = false
                refreshRevision = null
            }

            // receivedCount counts raw models, storedCount only new query items. The gap covers
            // error rows, decode failures, duplicates and, on append, files already cached.
            metrics.record(
                if (effectiveLoadType == LoadType.REFRESH) {
                    FileListCacheMetricEvent.RefreshSuccess(
                        queryKind = queryKind,
                        elapsedMs = elapsedSince(startedAtMs),
                        receivedCount = models.size,
                        storedCount = entriesToInsert.size
                    )
                } else {
                    FileListCacheMetricEvent.AppendSuccess(
                        queryKind = queryKind,
                        elapsedMs = elapsedSince(startedAtMs),
                        receivedCount = models.size,
                        storedCount = entriesToInsert.size
                    )
                }
            )

            MediatorResult.Success(endOfPaginationReached = endOfPagination)
        } catch (error: CancellationException) {
            throw error
        } catch (error: FileListCacheSessionChangedException) {
            // A session switch mid-load ends paging quietly instead of showing an error.
            MediatorResult.Success(true)
        } catch (error: Exception) {
            // Only refreshes, including an APPEND upgraded to REFRESH, record a failure metric; a
            // failed append just returns the error to Paging.
            if (effectiveLoadType == LoadType.REFRESH) {
                metrics.record(
                    FileListCacheMetricEvent.RefreshFailure(
                        queryKind = queryKind,
                        elapsedMs = elapsedSince(startedAtMs),
                        errorKind = error::class.java.simpleName
                    )
                )
            }
            MediatorResult.Error(error)
        } finally {
            // Runs on every exit path, but only acts for a REFRESH whose claim is still held. A
            // successful refresh has already cleared the claim, so this releases only a refresh
            // that failed, was cancelled, or returned early, letting a later initialize claim it
            // again. The release takes the registry's lock, which a cancelled refresh could not wait for.
            withContext(NonCancellable) { releaseFailedRefresh(loadType) }
        }
    }

    private companion object {
        /**
         * Cap passed to trim; PRESENTATION_ERROR is the model error code whose rows are never
         * cached.
         */
        const val MAX_CACHED_QUERIES = 30
        const val NANOS_PER_MILLISECOND = 1_000_000L
        const val PRESENTATION_ERROR = 1
    }
}
