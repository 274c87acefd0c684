/*
 * Renders the actor comment detail page by collecting the view model's snapshot state and paged
 * replies, mapping the snapshot to the shared CommentDetailUiState and passing both to
 * CommentDetailScreenContent. Sorting, liking, picking a reply target and deleting go to
 * view-model methods, while back, the extra menu, user taps and opening a reply go to callbacks
 * supplied by the caller. The composer slot receives the same mapped state as the content.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailSnapshot
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailActions
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailScreenContent
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailUiState
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem

/**
 * Each item action forwards the item's commentId; a null id is passed on as an empty string, so
 * the view-model methods and onOpenReply must accept that value.
 */
@Composable
fun ActorCommentDetailScreen(
    model: ActorCommentDetailViewModel,
    onBackClick: () -> Unit,
    onToDetailClick: () -> Unit,
    onUserClick: (String) -> Unit,
    onOpenReply: (String) -> Unit,
    commentComposer: @Composable (CommentDetailUiState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The store publishes the snapshot directly; it starts from its defaults until loaded.
    val state by model.uiState.collectAsState()
    // Replies come from a separate paged stream and are not part of the snapshot, so sorting or
    // loading state in the snapshot does not page them.
    val replies = model.replies.collectAsLazyPagingItems()
    // System back and the on-screen back action both call the same onBackClick.
    BackHandler(onBack = onBackClick)
    // Parent comments and the optional main comment are rewrapped as CommentListItem, keeping only
    // review and itemType.
    val uiState = state.toUiState()
    // toUiState runs on every recomposition, so the composer and content always see the latest
    // snapshot rather than a cached copy.
    CommentDetailScreenContent(
        state = uiState,
        replies = replies,
        actions = CommentDetailActions(
            onBackClick = onBackClick,
            onSortToggle = model::toggleSort,
            onExtraMenuClick = onToDetailClick,
            onLikeClick = model::likeReview,
            onReplyClick = { item ->
                model.setReplyTargetFromId(item.commentId ?: "")
            },
            onDeleteClick = { item -> model.deleteReview(item.commentId ?: "") },
            onParentCommentClick = { item ->
                onOpenReply(item.commentId ?: "")
            },
            onNestedReplyClick = { item ->
                onOpenReply(item.commentId ?: "")
            },
            onUserClick = onUserClick,
        ),
        composerSlot = {
            commentComposer(uiState)
        },
        modifier = modifier,
    )
}

// Maps the bridge snapshot to the shared comment detail UI state.
private fun CommentDetailSnapshot.toUiState(): CommentDetailUiState =
    CommentDetailUiState(
        parentComments.map { CommentListItem(it.review, it.itemType) },
        mainComment?.let { CommentListItem(it.review, it.itemType) },
        sort,
        readOnly,
        replyTargetCommentId,
        replyTargetUsername,
        sending = sending,
        extraMenuLabel = extraMenuLabel,
    )
