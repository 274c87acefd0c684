/*
 * Converts a TrafficFlowEntry into the core TrafficFlow model by copying each of its eleven fields
 * one-to-one onto the matching snake_case parameter.
 */
package com.soltetec.diskpanda.core.data.account.model

import com.soltetec.diskpanda.core.model.TrafficFlow

fun TrafficFlowEntry.toTrafficFlow(): TrafficFlow {
    // Values pass through unchanged, so nulls stay null and defaulted today and yesterday zeros
    // arrive as 0f.
    return TrafficFlow(
        traffic_usage = trafficUsage,
        traffic_limit = trafficLimit,
        reset_at = resetAt,
        bottom_desc = bottomDesc,
        desc = desc,
        traffic_limit_mb = trafficLimitMb,
        traffic_usage_mb = trafficUsageMb,
        traffic_today_usage_mb = trafficTodayUsageMb,
        traffic_today_usage = trafficTodayUsage,
        traffic_yesterday_usage_mb = trafficYesterdayUsageMb,
        traffic_yesterday_usage = trafficYesterdayUsage,
    )
}
