package com.soltetec.diskpanda.perf

/**
 * 抽象 JankStats 实例的操作面；[setTrackingEnabled] 切换帧率统计的开关。
 */
interface JankStatsHandle {
    /**
     * Implementations decide what enabling means. The no-op variant ignores it.
     */
    fun setTrackingEnabled(enabled: Boolean)
}
