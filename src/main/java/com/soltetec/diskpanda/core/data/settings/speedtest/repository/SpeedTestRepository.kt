/*
 * Declares the suspending speed-test operations: reading IP info and test servers, and sending
 * speed feedback.
 */
package com.soltetec.diskpanda.core.data.settings.speedtest.repository

import com.soltetec.diskpanda.core.data.settings.speedtest.model.SpeedTestFeedbackEntry
import com.soltetec.diskpanda.core.data.settings.speedtest.model.SpeedTestIpInfo
import com.soltetec.diskpanda.core.data.settings.speedtest.model.SpeedTestServerInfo

interface SpeedTestRepository {
    suspend fun getIpInfo(): SpeedTestIpInfo
    suspend fun getTestServers(): SpeedTestServerInfo
    /**
     * The feedback entries travel together with the IP, both location strings and the free-text
     * content.
     */
    suspend fun sendSpeedFeedback(
        ip: String,
        gpsLocation: String,
        ipLocation: String,
        feedback: List<SpeedTestFeedbackEntry>,
        content: String
    )
}
