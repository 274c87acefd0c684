/*
 * Picks the timeline source from the current user session. Given a collector and a possibly null
 * session graph, it emits either a single empty paging data or everything from a timeline pager
 * that the factory builds with the captured query and page size.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class TimelineFlatMapLambda(
    private val factory: PhotoCachePagerFactory,
    private val query: PhotoCacheQuery.Timeline,
    private val pageSize: Int,
) {
    suspend operator fun invoke(
        collector: FlowCollector<@JvmSuppressWildcards PagingData<PhotoItemDto>>,
        graph: UserSessionGraph?,
    ) {
        // Without a user session there is nothing to page, so emit empty paging data
        val pagerFlow =
            if (graph == null) {
                flowOf(PagingData.empty<PhotoItemDto>())
            } else {
                factory.createTimelinePager(graph, query, pageSize)
            }

        // emitAll suspends while the chosen flow is collected, so a session's pager keeps feeding
        // this collector until that flow ends or collection is cancelled.
        collector.emitAll(pagerFlow)
    }
}
