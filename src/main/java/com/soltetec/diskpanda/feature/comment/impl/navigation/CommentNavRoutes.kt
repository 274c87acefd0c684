package com.soltetec.diskpanda.feature.comment.impl.navigation

import pr.r_2
import pr.s_2

/**
 * Only the route holders; which screen each one opens is decided by the s_2 and r_2 types.
 */
data class CommentNavRoutes(
    val replyDetailRoute: s_2,
    val articleReplyRoute: s_2,
    val mediaCommentRoute: r_2,
    val mediaCommentDetailRoute: s_2,
    val actorCommentRoute: r_2,
    val actorCommentDetailRoute: s_2
)
