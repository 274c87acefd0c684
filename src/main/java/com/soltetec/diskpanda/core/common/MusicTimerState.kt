/*
 * Shares remaining seconds for the sleep timer as a StateFlow starting at 0; setting a value equal
 * to the current one notifies nobody.
 */
package com.soltetec.diskpanda.core.common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// 定时关闭剩余秒数
object MusicTimerState {
    private val _remainingSeconds = MutableStateFlow(0L)
    val remainingSeconds: StateFlow<Long> = _remainingSeconds.asStateFlow()

    fun setRemainingSeconds(seconds: Long) {
        _remainingSeconds.value = seconds
    }
}
