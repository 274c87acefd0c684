/*
 * Presents a flow of SearchFileEntry pages as a Flow of SearchFileItem pages. No work starts until
 * collect is called, which then subscribes upstream.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.search.model.SearchFileEntry
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchFilePagerFlow(
    private val upstream: Flow<PagingData<SearchFileEntry>>,
    private val store: SearchStoreImpl
) : Flow<PagingData<SearchFileItem>> {
    /**
     * Collection runs in the caller's coroutine, so upstream errors and cancellation reach the
     * caller unchanged.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<SearchFileItem>>) {
        // A new collector wraps each subscriber, so no state is shared between separate
        // collections.
        upstream.collect(SearchFilePagerCollector(collector, store))
    }
}
