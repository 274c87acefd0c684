package com.soltetec.diskpanda.feature.comment.impl.navigation

import kotlin.Function6
import kotlin.Function7

/**
 * Only the route holders; which screen each one opens is decided by the s_2 and r_2 types.
 */
data class CommentNavRoutes(
    val replyDetailRoute: Function7,
    val articleReplyRoute: Function7,
    val mediaCommentRoute: Function6,
    val mediaCommentDetailRoute: Function7,
    val actorCommentRoute: Function6,
    val actorCommentDetailRoute: Function7
)
