/*
 * Adapts the traffic-flow network data source to the data layer's gateway by running each call on
 * the IO dispatcher. Fetched network models are converted to data-layer entries before they are
 * returned. Feedback passes the megabyte value through unchanged.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.model.TrafficFlowEntry
import com.soltetec.diskpanda.core.data.account.source.TrafficFlowNetworkGateway
import com.soltetec.diskpanda.core.model.TrafficFlow
import com.soltetec.diskpanda.core.network.account.datasource.TrafficFlowNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class TrafficFlowNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: TrafficFlowNetworkDataSource,
) : TrafficFlowNetworkGateway {

    /**
     * The remote call and the mapping both run on IO, and the caller then receives the finished
     * entry.
     */
    override suspend fun fetchTrafficFlow(): TrafficFlowEntry = withContext(Dispatchers.IO) {
        networkDataSource.fetchTrafficFlow().toEntry()
    }

    override suspend fun submitTrafficFeedback(trafficMb: Long) {
        withContext(Dispatchers.IO) {
            networkDataSource.submitTrafficFeedback(trafficMb)
        }
    }

    /**
     * Copies each field one-to-one, renaming snake_case to camelCase. Only desc is normalized:
     * null becomes an empty string.
     */
    private fun TrafficFlow.toEntry(): TrafficFlowEntry = TrafficFlowEntry(
        trafficUsage = traffic_usage,
        trafficLimit = traffic_limit,
        resetAt = reset_at,
        bottomDesc = bottom_desc,
        desc = desc.orEmpty(),
        trafficLimitMb = traffic_limit_mb,
        trafficUsageMb = traffic_usage_mb,
        trafficTodayUsage = traffic_today_usage,
        trafficTodayUsageMb = traffic_today_usage_mb,
        trafficYesterdayUsage = traffic_yesterday_usage,
        trafficYesterdayUsageMb = traffic_yesterday_usage_mb,
    )
}
