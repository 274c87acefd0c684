/*
 * Carries traffic usage and limits both as display strings and as Float megabyte values, plus a
 * reset_at string, descriptions and an Int VIP flag.
 */
package com.soltetec.diskpanda.model

data class TrafficFlow (
	val traffic_usage : String? = null,
	val traffic_limit : String? = null,
	val reset_at : String? = null,
	val bottom_desc : String? = null,
	val is_vip : Int = 0,
	val desc : ArrayList<String>? = null,
	val traffic_limit_mb : Float = 0.0f,
	val traffic_usage_mb : Float = 0.0f,
	val traffic_yesterday_usage_mb : Float = 0.0f,
	val traffic_yesterday_usage : String? = null,
	val traffic_today_usage_mb : Float = 0.0f,
	val traffic_today_usage : String? = null
)
