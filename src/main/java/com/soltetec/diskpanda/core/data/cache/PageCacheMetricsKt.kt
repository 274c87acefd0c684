/*
 * Turns each cache metric event into one line of space-separated key=value pairs, starting with
 * event=, for logging. JvmName sets the Java class name that holds these top-level functions.
 * Every number is clamped at zero, so a negative elapsed time or count is logged as 0. The kind,
 * result and reason fields print their logValue strings. The surface prints its enum constant
 * name, because the string template calls toString. For example, Refresh on PHOTO with TIMELINE,
 * PARTIAL and 120 ms gives "event=cache_refresh surface=PHOTO kind=timeline result=partial
 * elapsed_ms=120".
 */
@file:JvmName("PageCacheMetricsKt")

package com.soltetec.diskpanda.core.data.cache

fun PageCacheMetricEvent.toLogLine(): String {
    return when (this) {
        is PageCacheMetricEvent.Hit -> timedLine("cache_hit", surface, kind, elapsedMs)
        is PageCacheMetricEvent.Miss -> timedLine("cache_miss", surface, kind, elapsedMs)
        is PageCacheMetricEvent.FirstFrame -> {
            timedLine("cache_first_frame", surface, kind, elapsedMs)
        }

        is PageCacheMetricEvent.Refresh -> {
            "event=cache_refresh surface=$surface kind=${kind.logValue} " +
                "result=${result.logValue} elapsed_ms=${elapsedMs.coerceAtLeast(0)}"
        }

        is PageCacheMetricEvent.Append -> {
            "event=cache_append surface=$surface kind=${kind.logValue} " +
                "result=${result.logValue} elapsed_ms=${elapsedMs.coerceAtLeast(0)}"
        }

        is PageCacheMetricEvent.Transaction -> {
            timedLine("cache_transaction", surface, kind, elapsedMs)
        }

        is PageCacheMetricEvent.DecodeFailure -> {
            "event=cache_decode_failure surface=$surface kind=${kind.logValue}"
        }

        is PageCacheMetricEvent.Rebuild -> {
            "event=cache_rebuild surface=$surface kind=${kind.logValue} reason=${reason.logValue}"
        }

        is PageCacheMetricEvent.Inventory -> {
            "event=cache_inventory surface=$surface query_count=${queryCount.coerceAtLeast(0)} " +
                "member_count=${memberCount.coerceAtLeast(0)} orphan_count=${orphanCount.coerceAtLeast(0)} " +
                "size_bytes=${sizeBytes.coerceAtLeast(0)}"
        }

        is PageCacheMetricEvent.Coalesced -> {
            "event=cache_coalesced surface=$surface kind=${kind.logValue} count=${count.coerceAtLeast(0)}"
        }
    }
}

/**
 * Shared format for the events that carry only a surface, a kind and an elapsed time: Hit, Miss,
 * FirstFrame and Transaction.
 */
private fun timedLine(
    event: String,
    surface: PageCacheSurface,
    kind: PageCacheQueryKind,
    elapsedMs: Long
): String {
    // For example, a Hit on FILES with FILE_LIST and elapsedMs of -3 gives "event=cache_hit
    // surface=FILES kind=file_list elapsed_ms=0".
    return "event=$event surface=$surface kind=${kind.logValue} elapsed_ms=${elapsedMs.coerceAtLeast(0)}"
}
