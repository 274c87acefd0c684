/*
 * Holds one article row for a channel profile list, including its share links.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

/**
 * topUp is the only field with a default (0); the counts and flags are plain Ints.
 */
data class ChannelProfileArticleItem(
    val id: String,
    val uid: String,
    val title: String,
    val content: String,
    val level: Int,
    val private: Int,
    val coverImageUrl: String,
    val articleTimeLabel: String,
    val support: Int,
    val supportStatus: Int,
    val commentCount: Int,
    val topUp: Int = 0,
    val shareLinks: List<SearchArticleShareLinkItem>
)
