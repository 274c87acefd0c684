/*
 * Describes one channel subscription level: monthly and yearly price, display name and color, and
 * subscription state.
 */
package com.soltetec.diskpanda.core.network.channel.model

/**
 * The subscribed and auto flags are Ints and the three times are Longs, all defaulting to 0.
 */
data class ChannelSubPackageDto(
    val id: String? = null,
    val uid: String? = null,
    val name: String? = null,
    val amount_year: Float = 0f,
    val amount_month: Float = 0f,
    val description: String? = null,
    val color: String? = null,
    val level: Int = 0,
    val subscribed: Int = 0,
    val subscribe_type: String? = null,
    val auto: Int = 0,
    val subscriber_count: Int = 0,
    val add_time: Long = 0,
    val expire_time: Long = 0,
    val next_renewal_time: Long = 0
)
