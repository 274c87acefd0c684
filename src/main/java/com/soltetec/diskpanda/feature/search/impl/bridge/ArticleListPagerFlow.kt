/*
 * A cold flow that, on each collect, subscribes to upstream through an ArticleListPagerCollector,
 * so every emission reaches the collector already mapped to article items.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ArticleListPagerFlow(
    private val upstream: Flow<Any?>,
    private val impl: SearchStoreImpl,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            ArticleListPagerCollector(collector, impl),
        )
    }
}
