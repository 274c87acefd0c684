package com.soltetec.diskpanda.core.common

/**
 * FebBox 相关日志输出的开关。
 */
object FebBoxLogGate {
    /**
     * 默认关闭。
     */
    @Volatile
    var isEnabled: () -> Boolean = { false }
}
