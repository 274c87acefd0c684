/*
 * Carries one channel article with its counters, timestamps, channel and user display fields,
 * subscription levels, images and share links. Only subscribeInfoLevel and articleOwnerUid are
 * nullable, so whoever builds it must supply a value for every other field.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class ChannelArticleEntry(
    val id: String,
    val uid: String,
    val title: String,
    val content: String,
    val level: Int,
    val userLevel: Int,
    val support: Int,
    val commentCount: Int,
    val viewCount: Int,
    val supportStatus: Int,
    val lastTime: Long,
    val addTime: Long,
    val `private`: Int,
    val rand: String,
    val channelName: String,
    val avatar: String,
    val username: String,
    val subscribeLevel: Int,
    val subscriberLevel: Int,
    val subscribeInfoLevel: Int?,
    val articleOwnerUid: String?,
    val images: List<ChannelArticleImageEntry>,
    val shareLinks: List<ChannelArticleShareLinkEntry>
)
