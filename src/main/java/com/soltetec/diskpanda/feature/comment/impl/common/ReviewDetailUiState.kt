package com.soltetec.diskpanda.feature.comment.impl.common

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel

/**
 * 评论详情页状态。
 *
 * @property title 顶部标题文本。
 * @property replyDraft 当前详情的回复草稿文本。
 * @property sending 当前详情是否正在发送评论或回复。
 * @property topReview 当前顶部主评论模型。
 */
data class ReviewDetailUiState(
    val title: String = "",
    val replyDraft: String = "",
    val sending: Boolean = false,
    val topReview: CommentReviewModel? = null
)
