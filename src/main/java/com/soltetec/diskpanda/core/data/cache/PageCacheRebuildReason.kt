/*
 * Why a cache was rebuilt; logValue is written after reason= in log lines.
 */
package com.soltetec.diskpanda.core.data.cache

enum class PageCacheRebuildReason(val logValue: String) {
    TARGETED("targeted"),
    MIGRATION("migration")
}
