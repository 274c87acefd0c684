/*
 * Converts an account-layer TrafficFlowEntry into the core TrafficFlow model by copying the listed
 * values across unchanged.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.data.account.model.TrafficFlowEntry
import com.soltetec.diskpanda.core.model.TrafficFlow

/**
 * The first four values are passed by position, so they must match TrafficFlow's constructor
 * order; the rest are named, so their order here does not matter.
 */
fun TrafficFlowEntry.toTrafficFlow(): TrafficFlow {
    // The fifth constructor parameter keeps its default value.
    return TrafficFlow(
        trafficUsage,
        trafficLimit,
        resetAt,
        bottomDesc,
        desc = desc,
        trafficLimitMb = trafficLimitMb,
        trafficUsageMb = trafficUsageMb,
        trafficYesterdayUsageMb = trafficYesterdayUsageMb,
        trafficYesterdayUsage = trafficYesterdayUsage,
        trafficTodayUsageMb = trafficTodayUsageMb,
        trafficTodayUsage = trafficTodayUsage
    )
}
