/*
 * Sink for cache metric events; a lambda can implement it.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache

internal fun interface FileListCacheMetrics {
    fun record(event: FileListCacheMetricEvent)
}
