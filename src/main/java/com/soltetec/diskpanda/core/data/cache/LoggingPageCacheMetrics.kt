/*
 * Implements the metrics sink by formatting each event with toLogLine and writing it as a debug
 * log under one fixed tag.
 */
package com.soltetec.diskpanda.core.data.cache

import com.soltetec.diskpanda.core.common.LogUtils
import javax.inject.Inject

class LoggingPageCacheMetrics @Inject constructor() : PageCacheMetrics {
    override fun record(event: PageCacheMetricEvent) {
        LogUtils.logD(TAG, event.toLogLine())
    }

    private companion object {
        const val TAG = "PageCacheMetrics"
    }
}
