/*
 * Holds traffic usage for today and yesterday, both as text and in megabytes, plus a limit and a
 * total usage in megabytes.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class AccountTrafficFlow(
    val trafficTodayUsage: String,
    val trafficTodayUsageMb: Long,
    val trafficYesterdayUsage: String,
    val trafficYesterdayUsageMb: Long,
    val trafficLimitMb: Long,
    val trafficUsageMb: Long,
)
