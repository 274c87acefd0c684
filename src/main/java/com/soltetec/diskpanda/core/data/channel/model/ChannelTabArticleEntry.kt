/*
 * Holds one channel article as immutable data, nesting an optional followUser record and a list of
 * share-link entries; topUp is 0 when not passed.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class ChannelTabArticleEntry(
    val id: String,
    val uid: String,
    val title: String,
    val content: String,
    val level: Int,
    val `private`: Int,
    val support: Int,
    val supportStatus: Int,
    val commentCount: Int,
    val lastTimeFormat: String,
    val lastTime: Long,
    val imageUrl: String,
    val topUp: Int = 0,
    val followUser: ChannelTabArticleFollowUserEntry?,
    val shareLinks: List<ChannelTabShareLinkEntry>
)
