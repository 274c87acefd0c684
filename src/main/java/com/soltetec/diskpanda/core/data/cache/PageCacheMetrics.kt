/*
 * Receives cache metric events; the Hilt binding in this package supplies the logging
 * implementation.
 */
package com.soltetec.diskpanda.core.data.cache

interface PageCacheMetrics {
    fun record(event: PageCacheMetricEvent)
}
