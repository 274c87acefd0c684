/*
 * Wraps an upstream flow so that collecting it yields image id strings, with an ImageIdCollector
 * converting each upstream value.
 */
package com.soltetec.diskpanda.view.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ---------- 2. 中间层：ImageIdFlow ----------
class ImageIdFlow(
    private val upstream: Flow<Any?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            ImageIdCollector(collector)  // 构造中间 Collector
        )
    }
}
