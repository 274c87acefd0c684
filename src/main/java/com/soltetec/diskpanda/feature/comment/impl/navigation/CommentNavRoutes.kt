/*
 * Holds one composable screen entry for each of the comment feature's six pages, so the host
 * supplies them as values. Each entry takes its page's view model followed by plain callbacks, and
 * the two detail entries also receive their navigation key.
 */
package com.soltetec.diskpanda.feature.comment.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentDetailNavKey
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentViewModel
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail.ActorCommentDetailViewModel
import com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyViewModel
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentViewModel
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailViewModel
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailViewModel

/**
 * The callback shapes differ by page. Reply entries take two no-arg and two string callbacks. List
 * entries take one no-arg, one CommentReviewItem and one string callback. Detail entries take a
 * key, one no-arg and two string callbacks. Each lambda's role is given only by its position.
 */
data class CommentNavRoutes(
    val replyDetailRoute: @Composable (ReplyDetailViewModel, () -> Unit, () -> Unit, (String) -> Unit, (String) -> Unit) -> Unit,
    val articleReplyRoute: @Composable (ArticleReplyViewModel, () -> Unit, () -> Unit, (String) -> Unit, (String) -> Unit) -> Unit,
    val mediaCommentRoute: @Composable (MediaCommentViewModel, () -> Unit, (CommentReviewItem) -> Unit, (String) -> Unit) -> Unit,
    val mediaCommentDetailRoute: @Composable (MediaCommentDetailViewModel, MediaCommentDetailNavKey, () -> Unit, (String) -> Unit, (String) -> Unit) -> Unit,
    val actorCommentRoute: @Composable (ActorCommentViewModel, () -> Unit, (CommentReviewItem) -> Unit, (String) -> Unit) -> Unit,
    val actorCommentDetailRoute: @Composable (ActorCommentDetailViewModel, ActorCommentDetailNavKey, () -> Unit, (String) -> Unit, (String) -> Unit) -> Unit
)
