/*
 * Outcome of a refresh or append; logValue is written after result= in logs.
 */
package com.soltetec.diskpanda.core.data.cache

enum class PageCacheRefreshResult(val logValue: String) {
    SUCCESS("success"),
    PARTIAL("partial"),
    FAILURE("failure")
}
