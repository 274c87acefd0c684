package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.soltetec.diskpanda.core.data.cache.PageCacheQueryKind
import com.soltetec.diskpanda.core.data.photo.cache.MediaKind
import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.model.PhotoTimeType
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Fills the timeline cache from remote pages for one query. Paging reads from the cache, and the
 * page ordinal store tracks how far APPEND has got.
 */
@OptIn(ExperimentalPagingApi::class)
internal class PhotoTimelineRemoteMediator(
    private val cacheQuery: PhotoCacheQuery.Timeline,
    private val remoteSource: PhotoTimelineRemoteSource,
    private val cache: PhotoTimelineCache,
    private val pageOrdinalStore: PhotoTimelinePageOrdinalStore,
    private val scopedPagingMetricsSink: ScopedPagingMetricsSink,
) : RemoteMediator<Int, FilePreviewModel>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, FilePreviewModel>,
    ): MediatorResult {
        // Any failure from the remote load or the cache write becomes MediatorResult.Error, so
        // Paging reports it and can retry instead of crashing.
        return runCatching {
            when (loadType) {
                LoadType.REFRESH -> {
                    // REFRESH always restarts at page 1 and uses initialLoadSize, not pageSize.
                    val page = 1
                    val pageSize = state.config.initialLoadSize
                    val result = remoteSource.load(cacheQuery, page, pageSize)
                    cache.replaceQuery(
                        result.buildQuery(cacheQuery, page, pageSize),
                        result.files,
                        result.buildRelations(cacheQuery, page),
                    )
                    // The ordinal reset runs only after the cache replace succeeds. If either step
                    // throws, the old ordinal is kept.
                    pageOrdinalStore.reset()
                    // Uses the pages Paging already holds. When none are loaded yet, such as on
                    // first load, it falls back to the files just fetched.
                    val refreshedData = state.pages
                        .flatMap { it.data }
                        .ifEmpty { result.files.map(FileCacheEntity::toFilePreviewModel) }
                    scopedPagingMetricsSink.recordEntityRefresh(
                        queryKind = cacheQuery.metricKind(),
                        directoryId = cacheQuery.timeType.name,
                        oldItems = emptyList(),
                        newItems = refreshedData,
                        idOf = FilePreviewModel::getStableKey,
                        versionHintOf = { it.getRefreshVersionHint() },
                    )
                    MediatorResult.Success(
                        endOfPaginationReached = result.page.pageInfo.isLastPage,
                    )
                }

                // The timeline only grows forward from page 1, so there is never anything to
                // prepend.
                LoadType.PREPEND -> MediatorResult.Success(endOfPaginationReached = true)

                LoadType.APPEND -> {
                    val page = pageOrdinalStore.nextOrdinal
                    val pageSize = state.config.pageSize
                    val result = remoteSource.load(cacheQuery, page, pageSize)
                    cache.appendQuery(
                        result.buildQuery(cacheQuery, page, pageSize),
                        result.files,
                        result.buildRelations(cacheQuery, page),
                    )
                    // The page is marked loaded only after its rows are in the cache. A failed
                    // load or write leaves the store unchanged.
                    pageOrdinalStore.markLoaded(result.page.pageInfo.isLastPage)
                    MediatorResult.Success(
                        endOfPaginationReached = result.page.pageInfo.isLastPage,
                    )
                }
            }
        }.getOrElse { throwable ->
            MediatorResult.Error(throwable)
        }
    }
}

/**
 * An exhaustive when over both enums, so any new media or time type fails to compile until it gets
 * a metric kind.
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
