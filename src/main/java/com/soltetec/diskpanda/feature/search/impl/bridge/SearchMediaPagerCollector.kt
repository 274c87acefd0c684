/*
 * Converts a stream of SearchMediaEntry pages into SearchMediaItem pages: it wraps each PagingData
 * it receives and forwards the result downstream, turning each entry into an item through the
 * store.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.search.model.SearchMediaEntry
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem
import kotlinx.coroutines.flow.FlowCollector

internal class SearchMediaPagerCollector(
    private val downstream: FlowCollector<PagingData<SearchMediaItem>>,
    private val store: SearchStoreImpl
) : FlowCollector<PagingData<SearchMediaEntry>> {
    /**
     * Each upstream emission produces exactly one downstream emission. PagingData.map converts
     * items lazily as their pages load, and toItem is resolved inside the store's scope.
     */
    override suspend fun emit(value: PagingData<SearchMediaEntry>) {
        downstream.emit(value.map { entry -> with(store) { entry.toItem() } })
    }
}
