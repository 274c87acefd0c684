/*
 * Maps the search file entries in each paging data emission through SearchStoreImpl's
 * toExtFileItem and emits the mapped paging data downstream.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.search.model.SearchFileEntry
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class SearchFileExtPagerCollector(
    private val downstream: FlowCollector<Any?>,
    private val impl: SearchStoreImpl,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast verifies only that the value is PagingData; a wrong element type fails once an
        // entry is passed to toExtFileItem.
        val coreData = value as PagingData<SearchFileEntry>
        val mapped = coreData.map(
            impl::toExtFileItem,
        )
        downstream.emit(mapped)
    }
}
