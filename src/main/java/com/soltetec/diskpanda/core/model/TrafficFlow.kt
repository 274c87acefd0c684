/*
 * Immutable holder of traffic figures, with most amounts kept both as a String and as a megabyte
 * Float.
 */
package com.soltetec.diskpanda.core.model

/**
 * Every field has a default, so absent values become null or zero.
 */
data class TrafficFlow(
    val traffic_usage: String? = null,
    val traffic_limit: String? = null,
    val reset_at: String? = null,
    val bottom_desc: String? = null,
    val is_vip: Int = 0,
    val desc: List<String>? = null,
    val traffic_limit_mb: Float = 0f,
    val traffic_usage_mb: Float = 0f,
    val traffic_yesterday_usage_mb: Float = 0f,
    val traffic_yesterday_usage: String? = null,
    val traffic_today_usage_mb: Float = 0f,
    val traffic_today_usage: String? = null
)
