/*
 * Single-review screen state: an optional review, the reply draft text and a sending flag.
 */
package com.soltetec.diskpanda.feature.comment.impl.common

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel

data class SingleReviewUiState(
    val review: CommentReviewModel? = null,
    val replyDraft: String = "",
    /** 发送中 */
    val sending: Boolean = false,
)
