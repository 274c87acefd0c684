/*
 * Maps the channel user entries in each paging data emission to search user items with
 * ChannelUserMapper and forwards the result downstream.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.search.model.SearchChannelUserEntry
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ChannelListPagerCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val coreData = value as PagingData<SearchChannelUserEntry>
        // The mapper runs for each entry as pages load, not when this line executes.
        val mapped = coreData.map(
            ChannelUserMapper()::invoke,
        )
        downstream.emit(mapped)
    }
}
