/*
 * Satisfies JankStatsHandle for injection; setTrackingEnabled discards its argument.
 */
package com.soltetec.diskpanda.perf

import javax.inject.Inject

/**
 * 占位实现，不做任何操作。
 */
class NoOpJankStatsHandle @Inject constructor() : JankStatsHandle {
    override fun setTrackingEnabled(enabled: Boolean) {}
}
