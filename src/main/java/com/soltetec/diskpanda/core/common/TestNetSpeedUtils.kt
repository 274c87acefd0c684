/*
 * Keeps one sampling loop in the owner's lifecycleScope, held in testJob so a later start or stop
 * can cancel it; each pass waits a second, reads the received-traffic total and publishes the
 * change.
 */
package com.soltetec.diskpanda.core.common

import android.net.TrafficStats
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 播放时的网速测试：每秒读取设备累计接收流量，把两次读数之差（KB/s）发布到
 * [PlaybackSessionSignals.netSpeedKbps]。
 */
object TestNetSpeedUtils {
    private const val SAMPLE_INTERVAL_MS = 1000L

    private var testJob: Job? = null

    /**
     * A running test is stopped first, so only one sampling loop exists; the loop also ends with
     * the owner's lifecycle.
     */
    fun startTestSpeed(lifecycleOwner: LifecycleOwner) {
        stopTestSpeed()
        testJob = lifecycleOwner.lifecycleScope.launch {
            // The baseline is read before the first wait, so the first published value covers the
            // first second.
            var lastRxKb = totalRxKb()
            while (isActive) {
                delay(SAMPLE_INTERVAL_MS)
                val rxKb = totalRxKb()
                // A falling total, e.g. 5000 KB then 0 when the counter is unsupported, would give
                // -5000; it is published as 0.
                PlaybackSessionSignals.setNetSpeedKbps((rxKb - lastRxKb).coerceAtLeast(0L))
                lastRxKb = rxKb
            }
        }
    }

    fun stopTestSpeed() {
        testJob?.cancel()
        testJob = null
    }

    /** 设备累计接收流量（KB），不支持时返回 0。 */
    private fun totalRxKb(): Long {
        val rxBytes = TrafficStats.getTotalRxBytes()
        if (rxBytes == TrafficStats.UNSUPPORTED.toLong()) {
            return 0L
        }
        return rxBytes / 1024
    }
}
