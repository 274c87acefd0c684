/*
 * Holds one channel tab article: its text, counters and status integers, a raw lastTime next to
 * its preformatted string, the followUser profile fields stored flat rather than nested, and its
 * share links.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class ChannelTabArticleDto(
    val id: String,
    val title: String,
    val content: String,
    val level: Int,
    val private: Int,
    val support: Int,
    val supportStatus: Int,
    val commentCount: Int,
    val lastTimeFormat: String,
    val lastTime: Long,
    val imageUrl: String,
    val followUserUid: String,
    val followUserUsername: String,
    val followUserChannelName: String,
    val followUserAvatar: String,
    val followUserLevel: Int,
    val followUserArticleCount: Int,
    val followUserFollowCount: Int,
    val shareLinks: List<SearchArticleShareLinkItem>,
)
