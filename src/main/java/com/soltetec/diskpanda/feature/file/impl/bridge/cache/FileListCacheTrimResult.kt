/*
 * Outcome of trimming the cache: an eviction count, or a skip after a session change.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache

internal sealed interface FileListCacheTrimResult {
    data class Performed(
        val evictedCount: Int,
    ) : FileListCacheTrimResult

    data object SkippedSessionChanged : FileListCacheTrimResult
}
