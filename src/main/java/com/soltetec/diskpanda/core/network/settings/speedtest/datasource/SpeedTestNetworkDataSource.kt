/*
 * Declares the suspending network calls for the speed test: looking up the caller's IP details,
 * listing test servers, and posting measured results.
 */
package com.soltetec.diskpanda.core.network.settings.speedtest.datasource

import com.soltetec.diskpanda.core.network.settings.speedtest.model.SpeedTestFeedbackDto
import com.soltetec.diskpanda.core.network.settings.speedtest.model.SpeedTestIpInfoDto
import com.soltetec.diskpanda.core.network.settings.speedtest.model.SpeedTestServersResponseDto

interface SpeedTestNetworkDataSource {

    suspend fun fetchIpInfo(): SpeedTestIpInfoDto
    suspend fun fetchTestServers(): SpeedTestServersResponseDto

    /**
     * Takes the IP, both location strings and the feedback list as separate arguments, and returns
     * no value.
     */
    suspend fun sendSpeedFeedback(
        ip: String,
        gpsLocation: String,
        ipLocation: String,
        feedback: List<SpeedTestFeedbackDto>,
        content: String,
    )
}
