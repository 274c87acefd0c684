/*
 * A cold flow wrapping upstream, so each collect routes its emissions through a
 * BooksListPagerCollector before they reach the caller.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class BooksListPagerFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            BooksListPagerCollector(collector),
        )
    }
}
