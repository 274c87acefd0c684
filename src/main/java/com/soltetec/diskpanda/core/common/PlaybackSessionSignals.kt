/*
 * Keeps process-wide player state in two StateFlows: the latest network speed in kbps and the
 * latest stop-time save progress. Only the methods here write to them, and collectors get
 * read-only views that hold just the newest value.
 */
package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.core.model.SaveVideoProgress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 播放器会话级全局信号。
 */
object PlaybackSessionSignals {
    private val _netSpeedKbps = MutableStateFlow(0L)
    val netSpeedKbps: StateFlow<Long> = _netSpeedKbps.asStateFlow()

    /**
     * Stays null until the first publishStopProgress, and nothing here clears it again.
     */
    private val _stopProgress = MutableStateFlow<SaveVideoProgress?>(null)
    val stopProgress: StateFlow<SaveVideoProgress?> = _stopProgress.asStateFlow()

    fun setNetSpeedKbps(speedKbps: Long) {
        _netSpeedKbps.value = speedKbps
    }

    fun resetNetSpeed() {
        _netSpeedKbps.value = 0L
    }

    fun publishStopProgress(progress: SaveVideoProgress) {
        _stopProgress.value = progress
    }
}
