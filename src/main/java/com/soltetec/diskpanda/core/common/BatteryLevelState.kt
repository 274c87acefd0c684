/*
 * Shares the latest battery level app-wide as a state flow, reading 0 until setLevel is first
 * called.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 全局电量状态。
 */
object BatteryLevelState {
    private val _level = MutableStateFlow(0)
    val level: StateFlow<Int> = _level.asStateFlow()

    fun setLevel(level: Int) {
        // No range check: any value passed in is published.
        _level.value = level
    }
}
