/*
 * Declares suspending calls that fetch a TrafficFlow value and submit feedback carrying the
 * trafficMb Long.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.TrafficFlow

interface TrafficFlowNetworkDataSource {
    suspend fun fetchTrafficFlow(): TrafficFlow
    suspend fun submitTrafficFeedback(trafficMb: Long)
}
