/*
 * A cold flow that routes each upstream emission through a ChannelListPagerCollector, so
 * collectors receive search user items instead of raw channel entries.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ChannelListPagerFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            ChannelListPagerCollector(collector),
        )
    }
}
