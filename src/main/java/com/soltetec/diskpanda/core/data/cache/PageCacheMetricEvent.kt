/*
 * Defines a closed set of immutable page-cache measurement records, each tagged with the surface
 * it came from. Because the interface is sealed, a `when` over it with no `else` must name every
 * variant, so adding one breaks such consumers until they handle it.
 */
package com.soltetec.diskpanda.core.data.cache

sealed interface PageCacheMetricEvent {
    /**
     * Every variant has this field, so events can be grouped by surface without matching on the
     * concrete type.
     */
    val surface: PageCacheSurface

    data class Miss(
        override val surface: PageCacheSurface,
        val kind: PageCacheQueryKind,
        val elapsedMs: Long,
    ) : PageCacheMetricEvent

    data class Hit(
        override val surface: PageCacheSurface,
        val kind: PageCacheQueryKind,
        val elapsedMs: Long,
    ) : PageCacheMetricEvent

    data class FirstFrame(
        override val surface: PageCacheSurface,
        val kind: PageCacheQueryKind,
        val elapsedMs: Long,
    ) : PageCacheMetricEvent

    /**
     * Append and Refresh alone pair a result with a duration; Rebuild carries a reason and no
     * time.
     */
    data class Append(
        override val surface: PageCacheSurface,
        val kind: PageCacheQueryKind,
        val result: PageCacheRefreshResult,
        val elapsedMs: Long,
    ) : PageCacheMetricEvent

    data class Refresh(
        override val surface: PageCacheSurface,
        val kind: PageCacheQueryKind,
        val result: PageCacheRefreshResult,
        val elapsedMs: Long,
    ) : PageCacheMetricEvent

    data class Rebuild(
        override val surface: PageCacheSurface,
        val kind: PageCacheQueryKind,
        val reason: PageCacheRebuildReason,
    ) : PageCacheMetricEvent

    data class Coalesced(
        override val surface: PageCacheSurface,
        val kind: PageCacheQueryKind,
        val count: Long,
    ) : PageCacheMetricEvent

    data class Transaction(
        override val surface: PageCacheSurface,
        val kind: PageCacheQueryKind,
        val elapsedMs: Long,
    ) : PageCacheMetricEvent

    data class DecodeFailure(
        override val surface: PageCacheSurface,
        val kind: PageCacheQueryKind,
    ) : PageCacheMetricEvent

    /**
     * The only variant with no query kind, so its counts and byte size belong to the surface
     * alone.
     */
    data class Inventory(
        override val surface: PageCacheSurface,
        val queryCount: Long,
        val memberCount: Long,
        val orphanCount: Long,
        val sizeBytes: Long,
    ) : PageCacheMetricEvent
}
