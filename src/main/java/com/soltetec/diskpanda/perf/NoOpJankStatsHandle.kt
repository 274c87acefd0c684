package com.soltetec.diskpanda.perf

/**
 * 占位实现，不做任何操作。
 */
class NoOpJankStatsHandle : JankStatsHandle {
    /**
     * Ignores the flag, so callers never need a null check.
     */
    override fun setTrackingEnabled(enabled: Boolean) {}
}
