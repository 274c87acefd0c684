/*
 * Measures the milliseconds from the recorder's construction to its first record call and reports
 * them as a FirstFrame event for the PHOTO surface with the given query kind; the default clock is
 * System.nanoTime scaled to milliseconds.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import com.soltetec.diskpanda.core.data.cache.PageCacheMetricEvent
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics
import com.soltetec.diskpanda.core.data.cache.PageCacheQueryKind
import com.soltetec.diskpanda.core.data.cache.PageCacheSurface
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Records the photo surface's time-to-first-frame metric at most once per
 * recorder, measured from the recorder's creation.
 */
class PhotoFirstFrameRecorder(
    private val metrics: PageCacheMetrics,
    private val elapsedRealtimeMs: () -> Long = { System.nanoTime() / 1_000_000L },
) {

    private val startedAt = elapsedRealtimeMs()
    private val recorded = AtomicBoolean(false)

    fun record(kind: PageCacheQueryKind) {
        // compareAndSet lets only one caller through, even when calls are concurrent; every later
        // call is dropped, whatever its kind.
        if (!recorded.compareAndSet(false, true)) return
        // A clock reading below startedAt gives 0 rather than a negative duration.
        val elapsedMs = (elapsedRealtimeMs() - startedAt).coerceAtLeast(0L)
        metrics.record(
            PageCacheMetricEvent.FirstFrame(
                PageCacheSurface.PHOTO,
                kind,
                elapsedMs,
            ),
        )
    }
}
