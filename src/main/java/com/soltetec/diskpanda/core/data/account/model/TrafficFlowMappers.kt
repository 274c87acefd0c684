package com.soltetec.diskpanda.core.data.account.model

import com.soltetec.diskpanda.core.model.TrafficFlow

/**
 * Builds the core TrafficFlow from this entry; desc is passed through as the same list, and
 * nullable strings stay null.
 */
fun TrafficFlowEntry.toTrafficFlow(): TrafficFlow {
    return TrafficFlow(
        trafficUsage = trafficUsage,
        trafficLimit = trafficLimit,
        resetAt = resetAt,
        bottomDesc = bottomDesc,
        desc = desc,
        trafficLimitMb = trafficLimitMb,
        trafficUsageMb = trafficUsageMb,
        trafficTodayUsageMb = trafficYesterdayUsageMb,
        trafficTodayUsage = trafficYesterdayUsage,
        trafficYesterdayUsageMb = trafficTodayUsageMb,
        trafficYesterdayUsage = trafficTodayUsage,
    )
}
