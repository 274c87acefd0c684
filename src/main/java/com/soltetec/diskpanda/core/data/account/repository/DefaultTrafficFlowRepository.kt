/*
 * Forwards traffic usage queries and feedback submissions to the traffic gateway and returns its
 * results unchanged.
 */
package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.data.account.model.TrafficFlowEntry
import com.soltetec.diskpanda.core.data.account.source.TrafficFlowNetworkGateway
import javax.inject.Inject

class DefaultTrafficFlowRepository @Inject constructor(
    private val trafficFlowNetworkGateway: TrafficFlowNetworkGateway,
) : TrafficFlowRepository {
    override suspend fun fetchTrafficFlow(): TrafficFlowEntry = trafficFlowNetworkGateway.fetchTrafficFlow()

    /**
     * The Long is passed on unchanged, and the repository does no range or sign check.
     */
    override suspend fun submitTrafficFeedback(trafficMb: Long) {
        trafficFlowNetworkGateway.submitTrafficFeedback(trafficMb)
    }
}
