/*
 * Defines the closed set of cache metric events that FileListCacheRemoteMediator builds and hands
 * to FileListCacheMetrics.record. Every event carries the query's kind label. The hit, miss,
 * append and refresh events also carry elapsed milliseconds, and append and refresh successes add
 * raw and stored item counts.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache

internal sealed interface FileListCacheMetricEvent {
    val queryKind: String

    data class Hit(
        override val queryKind: String,
        val itemCount: Int,
        val elapsedMs: Long,
    ) : FileListCacheMetricEvent

    data class Miss(
        override val queryKind: String,
        val elapsedMs: Long,
    ) : FileListCacheMetricEvent

    data class AppendSuccess(
        override val queryKind: String,
        val elapsedMs: Long,
        val receivedCount: Int,
        val storedCount: Int,
    ) : FileListCacheMetricEvent

    data class RefreshSuccess(
        override val queryKind: String,
        val elapsedMs: Long,
        val receivedCount: Int,
        val storedCount: Int,
    ) : FileListCacheMetricEvent

    data class RefreshFailure(
        override val queryKind: String,
        val elapsedMs: Long,
        val errorKind: String,
    ) : FileListCacheMetricEvent

    data class Trim(
        override val queryKind: String,
        val maxQueryCount: Int,
        val evictedCount: Int,
    ) : FileListCacheMetricEvent

    /**
     * count is how many presentable models on one page the mapper could not turn into entities.
     */
    data class DecodeFailure(
        override val queryKind: String,
        val count: Int,
    ) : FileListCacheMetricEvent
}
