/*
 * Turns each file-list cache metric event into one space-separated key=value line and passes it,
 * under the FileListCache tag, to an injectable logger that defaults to LogUtils::logD. record is
 * the only entry point: it formats the event and calls the logger once. The class keeps no buffer
 * or shared state, so calls can come in any order.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache

import com.soltetec.diskpanda.core.common.LogUtils

/**
 * Default metrics sink for the file-list cache that emits structured debug log entries.
 */
internal class LoggingFileListCacheMetrics(
    private val logger: (String, String) -> Unit = LogUtils::logD
) : FileListCacheMetrics {
    override fun record(
        event: FileListCacheMetricEvent
    ) {
        logger(TAG, toStructuredLine(event))
    }

    @Suppress("CyclomaticComplexMethod")
    private fun toStructuredLine(
        event: FileListCacheMetricEvent
    ): String {
        // This when is an expression with no else branch, so the compiler requires the branches to
        // cover every event type. Every line starts with event= and query_kind=, followed by
        // fields specific to that event. Miss always writes item_count=0; for example, a 12 ms
        // miss logs "event=cache_miss query_kind=<kind> elapsed_ms=12 item_count=0".
        return when (event) {
            is FileListCacheMetricEvent.Hit ->
                "event=cache_hit " +
                    "query_kind=${event.queryKind} " +
                    "elapsed_ms=${event.elapsedMs} " +
                    "item_count=${event.itemCount}"

            is FileListCacheMetricEvent.Miss ->
                "event=cache_miss " +
                    "query_kind=${event.queryKind} " +
                    "elapsed_ms=${event.elapsedMs} " +
                    "item_count=0"

            is FileListCacheMetricEvent.RefreshSuccess ->
                "event=refresh_success " +
                    "query_kind=${event.queryKind} " +
                    "elapsed_ms=${event.elapsedMs} " +
                    "received_count=${event.receivedCount} " +
                    "stored_count=${event.storedCount}"

            is FileListCacheMetricEvent.RefreshFailure ->
                "event=refresh_failure " +
                    "query_kind=${event.queryKind} " +
                    "elapsed_ms=${event.elapsedMs} " +
                    "error=${event.errorKind}"

            is FileListCacheMetricEvent.AppendSuccess ->
                "event=append_success " +
                    "query_kind=${event.queryKind} " +
                    "elapsed_ms=${event.elapsedMs} " +
                    "received_count=${event.receivedCount} " +
                    "stored_count=${event.storedCount}"

            is FileListCacheMetricEvent.DecodeFailure ->
                "event=decode_failure " +
                    "query_kind=${event.queryKind} " +
                    "failure_count=${event.count}"

            is FileListCacheMetricEvent.Trim ->
                "event=trim " +
                    "query_kind=${event.queryKind} " +
                    "max_query_count=${event.maxQueryCount} " +
                    "evicted_count=${event.evictedCount}"
        }
    }

    private companion object {
        /**
         * Every record call logs under this one tag, so all cache metric lines can be filtered
         * together.
         */
        const val TAG = "FileListCache"
    }
}
