/*
 * Groups the click and send callbacks, the optional translate and actions ports, a UI feedback
 * sink and the current user id into one immutable value.
 */
package com.soltetec.diskpanda.feature.comment.impl

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem

/**
 * Only onBackClick and onSortToggle must be passed; the rest default to no-op lambdas, null or an
 * empty string. Data class equality compares lambdas by reference, so instances built with fresh
 * lambdas are unequal.
 */
data class CommentDetailActions(
    val onBackClick: () -> Unit,
    val onSortToggle: () -> Unit,
    val onExtraMenuClick: () -> Unit = {},
    val onLikeClick: (CommentReviewItem, Int) -> Unit = { _, _ -> },
    val onReplyClick: (CommentReviewItem) -> Unit = {},
    val onDeleteClick: (CommentReviewItem) -> Unit = {},
    val onBlockClick: (CommentReviewItem) -> Unit = {},
    val onParentCommentClick: (CommentReviewItem) -> Unit = {},
    val onNestedReplyClick: (CommentReviewItem) -> Unit = {},
    val onUserClick: (String) -> Unit = {},
    val onSendClick: () -> Unit = {},
    val translatePort: CommentReviewTranslatePort? = null,
    val actionsPort: CommentReviewActionsPort? = null,
    val uiFeedback: CommentUiFeedback? = null,
    val currentUid: String = "",
)
