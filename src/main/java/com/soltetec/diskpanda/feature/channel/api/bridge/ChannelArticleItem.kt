/*
 * Carries one channel article as an immutable value, bundling its text, counters, author and
 * channel details, images and shared links.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

/**
 * rand and every field from images onward default to empty, zero or null values, so callers may
 * omit them.
 */
data class ChannelArticleItem(
    val id: String,
    val uid: String,
    val rand: String = "",
    val title: String,
    val content: String,
    val level: Int,
    val userLevel: Int,
    val support: Int,
    val commentCount: Int,
    val viewCount: Int,
    val supportStatus: Int,
    val lastTime: Long,
    val lastTimeFormat: String,
    val images: List<ChannelArticleImage> = emptyList(),
    val channelName: String = "",
    val avatar: String = "",
    val username: String = "",
    val subscribeLevel: Int = 0,
    val shareLinks: List<ChannelSharedLink> = emptyList(),
    val originalModel: Any? = null
)
