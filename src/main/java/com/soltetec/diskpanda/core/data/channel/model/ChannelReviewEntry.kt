package com.soltetec.diskpanda.core.data.channel.model

/**
 * 评论点评
 */
data class ChannelReviewEntry(
    val commentId: String,
    val uid: String,
    val username: String,
    val avatar: String,
    val dateline: Long,
    val support: Int,
    val supportStatus: Int,
    val replyCount: Int,
    val displayText: String,
    val imageUrls: List<String> = emptyList(),
    val isDelete: Int = 0,
    val blocked: Int = 0
)
