package com.soltetec.diskpanda.core.ui

/**
 * Performance Tracking
 * 性能追踪
 */
object PerformanceTracking {
    /**
     * Global mutable switch with no synchronization; reads and writes are plain field access.
     */
    var enabled: Boolean = false
}
