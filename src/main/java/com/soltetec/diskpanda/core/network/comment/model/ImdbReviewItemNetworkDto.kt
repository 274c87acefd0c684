package com.soltetec.diskpanda.core.network.comment.model

/**
 * One review (or reply) as the comment list, get and reply modules return it. Property names are
 * the wire keys; son_reply holds the nested replies shown under it.
 */
data class ImdbReviewItemNetworkDto(
    val comment_id: String? = null,
    val uid: String? = null,
    val username: String? = null,
    val avatar: String? = null,
    val dateline: Long = 0,
    val support: Int = 0,
    val support_status: Int? = null,
    val reply: Int? = null,
    val comment: List<ImdbReviewCommentPartNetworkDto>? = null,
    val son_reply: List<ImdbReviewItemNetworkDto>? = null,
    val img_list: List<ImdbReviewImageNetworkDto>? = null,
    val is_delete: Int? = null,
    val blocked: Int = 0,
)
