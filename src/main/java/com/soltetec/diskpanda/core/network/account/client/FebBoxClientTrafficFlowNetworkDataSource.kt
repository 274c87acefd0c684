/*
 * Reads the user's traffic figures from "user_traffic_query" and submits a traffic amount as
 * feedback. The two calls share only the client.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.TrafficFlow
import com.soltetec.diskpanda.core.network.account.datasource.TrafficFlowNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientTrafficFlowNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : TrafficFlowNetworkDataSource {
    override suspend fun fetchTrafficFlow(): TrafficFlow {
        return networkClient.request(
            module = "user_traffic_query",
            responseType = TrafficFlow::class.java,
            params = emptyMap(),
        )
    }

    /**
     * The amount goes out under the "traffic" key as the Long passed in, with no unit conversion
     * here.
     */
    override suspend fun submitTrafficFeedback(trafficMb: Long) {
        networkClient.requestMutation(
            module = "traffic_feedback",
            params = mapOf("traffic" to trafficMb),
        )
    }
}
