/*
 * Holds traffic usage and limit figures, pairing nullable display strings with megabyte floats.
 */
package com.soltetec.diskpanda.core.data.account.model

/**
 * Today and yesterday fields default to null and 0f when omitted.
 */
data class TrafficFlowEntry(
    val trafficUsage: String?,
    val trafficLimit: String?,
    val resetAt: String?,
    val bottomDesc: String?,
    val desc: List<String>,
    val trafficLimitMb: Float,
    val trafficUsageMb: Float,
    val trafficTodayUsage: String? = null,
    val trafficTodayUsageMb: Float = 0f,
    val trafficYesterdayUsage: String? = null,
    val trafficYesterdayUsageMb: Float = 0f,
)
