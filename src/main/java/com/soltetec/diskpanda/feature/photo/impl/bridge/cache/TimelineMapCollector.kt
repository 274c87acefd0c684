/*
 * Maps each paging data of cached file rows to display-ready photo items and forwards it
 * downstream. Each row's file goes through the factory's mapper and gets its time-bucket label.
 * For video queries it also gets a formatted duration. The factory's platform port then converts
 * it, and the mapped paging data is emitted to the wrapped collector.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.PagingData
import androidx.paging.map

import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.data.photo.cache.MediaKind
import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCachedFileRow
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto

import kotlinx.coroutines.flow.FlowCollector

internal class TimelineMapCollector<T>(
    private val collector: FlowCollector<PagingData<PhotoItemDto>>,
    private val factory: PhotoCachePagerFactory,
    private val query: PhotoCacheQuery.Timeline,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values are treated as paging data of cached file rows, which is what TimelineMapFlow
        // feeds in.
        @Suppress("UNCHECKED_CAST")
        val paged = value as PagingData<PhotoCachedFileRow>
        // The transform is attached to the paging data and runs per item as pages flow through,
        // not all at once here.
        val mapped = paged.map { row ->
            val dto = factory.mapper.toModel(row.file)
            // The time label comes from the row's bucket rather than from the file alone.
            dto.fileTimeFormat = row.timeBucket
            // Duration text is only shown for videos with a known runtime (seconds -> ms)
            dto.durationFormat =
                if (query.media == MediaKind.VIDEO && dto.runtime != 0L) {
                    // For example, a runtime of 95 becomes 95000 before stringForTime formats it.
                    stringForTime(dto.runtime * 1000)
                } else {
                    null
                }
            factory.platformPort.toPhotoItemDto(dto)
        }
        collector.emit(mapped)
    }
}
