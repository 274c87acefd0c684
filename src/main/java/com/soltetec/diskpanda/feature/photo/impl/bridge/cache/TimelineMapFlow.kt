/*
 * Presents a cold flow of cached-row paging data as a flow of photo items. Each collection
 * subscribes to upstream through a fresh TimelineMapCollector, which converts every emitted paging
 * data using the factory and query.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCachedFileRow
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimelineMapFlow(
    private val upstream: Flow<PagingData<PhotoCachedFileRow>>,
    private val factory: PhotoCachePagerFactory,
    private val query: PhotoCacheQuery.Timeline,
) : Flow<PagingData<PhotoItemDto>> {
    override suspend fun collect(collector: FlowCollector<PagingData<PhotoItemDto>>) {
        upstream.collect(TimelineMapCollector(collector, factory, query))
    }
}
