/*
 * Measures the time from the recorder's construction to its first record() call. It reports that
 * time once, as a FirstFrame metric for the Home surface and the SURFACE query kind.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.cache

import com.soltetec.diskpanda.core.data.cache.PageCacheMetricEvent
import com.soltetec.diskpanda.core.data.cache.PageCacheMetrics
import com.soltetec.diskpanda.core.data.cache.PageCacheQueryKind
import com.soltetec.diskpanda.core.data.cache.PageCacheSurface
import javax.inject.Inject

internal class HomeFirstFrameRecorder private constructor(
    private val metrics: PageCacheMetrics,
    private val elapsedRealtimeMs: () -> Long,
) {
    @Inject constructor(metrics: PageCacheMetrics) : this(metrics, ::elapsedRealtimeMillis)

    /**
     * This is captured at construction, so the measured interval starts when the injector creates
     * the recorder.
     */
    private val startedAt = elapsedRealtimeMs()
    private var recorded = false

    fun record() {
        if (recorded) return
        recorded = true
        // The elapsed time is clamped to at least 0 before it is reported. For example, a start of
        // 5000 and a current reading of 5120 report 120. Because of the flag above, only the first
        // record() emits an event.
        val elapsed = elapsedRealtimeMs() - startedAt
        metrics.record(
            PageCacheMetricEvent.FirstFrame(
                surface = PageCacheSurface.HOME,
                kind = PageCacheQueryKind.SURFACE,
                elapsedMs = elapsed.coerceAtLeast(0L),
            ),
        )
    }
}

internal fun elapsedRealtimeMillis(): Long = System.nanoTime() / 1_000_000L
