/*
 * Presents a flow of SearchMediaEntry pages as a Flow of SearchMediaItem pages. No work starts
 * until collect is called, which then subscribes upstream.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.search.model.SearchMediaEntry
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchMediaPagerFlow(
    private val upstream: Flow<PagingData<SearchMediaEntry>>,
    private val store: SearchStoreImpl
) : Flow<PagingData<SearchMediaItem>> {
    /**
     * Collection runs in the caller's coroutine, so upstream errors and cancellation reach the
     * caller unchanged.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<SearchMediaItem>>) {
        // A new collector wraps each subscriber, so no state is shared between separate
        // collections.
        upstream.collect(SearchMediaPagerCollector(collector, store))
    }
}
