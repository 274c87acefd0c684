package com.soltetec.diskpanda.feature.channel.api.bridge

/**
 * 通道评价项（UI 模型，不暴露底层数据类型）
 */
data class ChannelReviewItem(
    val commentId: String,
    val uid: String,
    val username: String,
    val avatar: String,
    val dateline: Long,
    val support: Int,
    val supportStatus: Int,
    val replyCount: Int,
    val displayText: String,
    val timeLabel: String,
    val imageUrls: List<String> = emptyList(),
    val isDelete: Int = 0,
    val blocked: Int = 0,
    /** 原始模型，Feature 不解释 */
    val originalModel: Any? = null,
)
