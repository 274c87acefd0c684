/*
 * A cold flow that, whenever it is collected, subscribes to upstream through a
 * SearchFileExtPagerCollector sharing impl, so emitted paging data is already mapped by
 * toExtFileItem.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class SearchFileExtPagerFlow(
    private val upstream: Flow<Any?>,
    private val impl: SearchStoreImpl,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            SearchFileExtPagerCollector(collector, impl),
        )
    }
}
