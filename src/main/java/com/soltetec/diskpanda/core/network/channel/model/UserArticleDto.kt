/*
 * Carries one article record for the channel network layer, including author fields, counters,
 * timestamps, and nested subscription, image and shared-link data.
 */
package com.soltetec.diskpanda.core.network.channel.model

/**
 * Every property defaults to null or zero, so the class can be built with no arguments; the name
 * `private` needs backticks because it is a Kotlin keyword.
 */
data class UserArticleDto(
    val id: String? = null,
    val uid: String? = null,
    val title: String? = null,
    val content: String? = null,
    val level: Int = 0,
    val `private`: Int = 0,
    val support: Int = 0,
    val support_status: Int = 0,
    val comment_count: Int = 0,
    val view_count: Int = 0,
    val last_time: Long = 0,
    val add_time: Long = 0,
    val rand: String? = null,
    val channel_name: String? = null,
    val avatar: String? = null,
    val username: String? = null,
    val subscribe_level: Int = 0,
    val subscriber_level: Int = 0,
    val subscribe_info: SubscribeInfoDto? = null,
    val images: List<UserArticleImageDto>? = null,
    val share_links: List<SharedLinkDto>? = null,
    val top_up: Int = 0
)
