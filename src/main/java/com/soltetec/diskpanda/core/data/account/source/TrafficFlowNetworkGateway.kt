/*
 * Declares network calls to fetch traffic flow data and submit feedback carrying a Long trafficMb.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.data.account.model.TrafficFlowEntry

interface TrafficFlowNetworkGateway {
    suspend fun fetchTrafficFlow(): TrafficFlowEntry
    suspend fun submitTrafficFeedback(trafficMb: Long)
}
