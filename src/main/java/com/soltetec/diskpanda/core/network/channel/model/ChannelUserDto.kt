/*
 * Carries one channel user's profile, channel and subscription fields for the network layer, with
 * every value optional.
 */
package com.soltetec.diskpanda.core.network.channel.model

/**
 * Text fields default to null and numbers to zero, so the class can be built from any subset of
 * arguments.
 */
data class ChannelUserDto(
    val channel_bg: String? = null,
    val uid: String? = null,
    val channel_uid: String? = null,
    val channel_desc: String? = null,
    val username: String? = null,
    val avatar: String? = null,
    val email: String? = null,
    val channel_name: String? = null,
    val level_name: String? = null,
    val channel_id: String? = null,
    val subscribe_type: String? = null,
    val article_count: Int = 0,
    val follow_count: Int = 0,
    val is_created_level: Int = 0,
    val expire_time: Long = 0,
    val next_renewal_time: Long = 0,
    val amount: Float = 0f,
    val auto: Int = 0,
)
