/*
 * Converts a stream of SearchFileEntry pages into SearchFileItem pages: it wraps each PagingData
 * it receives and forwards the result to the downstream collector, turning each entry into an item
 * through the store.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.search.model.SearchFileEntry
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem
import kotlinx.coroutines.flow.FlowCollector

internal class SearchFilePagerCollector(
    private val downstream: FlowCollector<PagingData<SearchFileItem>>,
    private val store: SearchStoreImpl
) : FlowCollector<PagingData<SearchFileEntry>> {
    /**
     * Each upstream emission produces exactly one downstream emission. PagingData.map converts
     * items lazily as their pages load, and toItem is resolved inside the store's scope.
     */
    override suspend fun emit(value: PagingData<SearchFileEntry>) {
        downstream.emit(value.map { entry -> with(store) { entry.toItem() } })
    }
}
