/*
 * Sends speed-test calls through FebBoxNetworkClient: looking up the caller's IP information,
 * listing test servers for the Android platform and posting speed feedback. Each call pairs a
 * module name from the companion object with a parameter map. The two reads return the typed DTO
 * from request, while feedback goes through requestEnvelope and then requireMutationSuccess on the
 * returned envelope. The class keeps no state beyond the injected client.
 */
package com.soltetec.diskpanda.core.network.settings.speedtest.client

import com.google.gson.JsonObject
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.requireMutationSuccess
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkResponse
import com.soltetec.diskpanda.core.network.settings.speedtest.datasource.SpeedTestNetworkDataSource
import com.soltetec.diskpanda.core.network.settings.speedtest.model.SpeedTestFeedbackDto
import com.soltetec.diskpanda.core.network.settings.speedtest.model.SpeedTestIpInfoDto
import com.soltetec.diskpanda.core.network.settings.speedtest.model.SpeedTestServersResponseDto
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FebBoxClientSpeedTestNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : SpeedTestNetworkDataSource {
    override suspend fun fetchIpInfo(): SpeedTestIpInfoDto {
        return networkClient.request(
            module = MODULE_IP_INFO,
            responseType = SpeedTestIpInfoDto::class.java,
            params = emptyMap(),
        )
    }

    override suspend fun fetchTestServers(): SpeedTestServersResponseDto {
        return networkClient.request(
            module = MODULE_TEST_NETWORK_URL,
            responseType = SpeedTestServersResponseDto::class.java,
            params = mapOf("platform" to "android"),
        )
    }

    override suspend fun sendSpeedFeedback(
        ip: String,
        gpsLocation: String,
        ipLocation: String,
        feedback: List<SpeedTestFeedbackDto>,
        content: String,
    ) {
        // The whole envelope is kept so the success check can inspect it; the payload is read as a
        // plain JsonObject because none of its content is used here.
        val response = networkClient.requestEnvelope(
            module = MODULE_SPEED_FEEDBACK,
            responseType = JsonObject::class.java,
            params = mapOf(
                "ip" to ip,
                "gps_location" to gpsLocation,
                "ip_location" to ipLocation,
                "speed" to feedback,
                "content" to content,
            ),
        )
        assertMutationSuccess(response)
    }

    private fun assertMutationSuccess(response: FebBoxNetworkResponse<JsonObject>) {
        response.requireMutationSuccess()
    }

    /**
     * Module names passed as the module argument of each request.
     */
    private companion object {
        const val MODULE_IP_INFO = "ip_info"
        const val MODULE_SPEED_FEEDBACK = "test_network_speed_feedback"
        const val MODULE_TEST_NETWORK_URL = "test_network_url"
    }
}
