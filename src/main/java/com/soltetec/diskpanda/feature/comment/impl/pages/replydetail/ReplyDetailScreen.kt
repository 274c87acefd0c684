/*
 * Renders the reply detail page from two view model streams, a comment detail snapshot and paged
 * replies. The snapshot is converted into the shared comment detail state and passed to the shared
 * content composable. User actions go either to view model methods (sort, like, reply target,
 * delete, block) or to navigation callbacks from the caller. The composer slot receives the same
 * converted state as the list, so both see the same reply target and sending flag. System back
 * calls the same callback as the back action.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.replydetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems

import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailSnapshot
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailActions
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailScreenContent
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailUiState
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem

import androidx.compose.runtime.collectAsState

import androidx.activity.compose.BackHandler

/**
 * Callers own navigation: onOpenReply and onUserClick receive ids.
 */
@Composable
fun ReplyDetailScreen(
    viewModel: ReplyDetailViewModel,
    onBackClick: () -> Unit,
    onGoToFileClick: () -> Unit,
    onUserClick: (String) -> Unit,
    onOpenReply: (String) -> Unit,
    translatePort: CommentReviewTranslatePort,
    actionsPort: CommentReviewActionsPort,
    userProfileStore: UserProfileStore,
    commentComposer: @Composable (CommentDetailUiState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each new snapshot emitted by the view model triggers recomposition and a fresh conversion
    // below.
    val uiState by viewModel.uiState.collectAsState()
    // The paged replies go straight to the content, and Paging loads more as the list scrolls.
    val replies = viewModel.replies.collectAsLazyPagingItems()
    // Without keys, the uid is read once while this screen stays composed, so a later change in
    // the store is not seen here. A null uid becomes an empty currentUid below.
    val originalUid = remember { userProfileStore.originalUid() }
    // Back handling (default enabled state)
    BackHandler(onBack = onBackClick)

    // The conversion is computed once per recomposition, and that single value is shared by the
    // content and the composer slot.
    val uiStateFlat = uiState.toUiState()
    // A review with no commentId is still forwarded, as an empty string rather than skipped, so
    // the view model handlers and onOpenReply must handle an empty id. Parent and nested reply
    // clicks both open the tapped review's own id.
    CommentDetailScreenContent(
        state = uiStateFlat,
        replies = replies,
        actions =
            CommentDetailActions(
                onBackClick = onBackClick,
                onSortToggle = viewModel::toggleSort,
                onExtraMenuClick = onGoToFileClick,
                onLikeClick = { review, hotReviewId ->
                    viewModel.likeReview(review, hotReviewId)
                },
                onReplyClick = { review ->
                    val commentId = review.commentId
                    viewModel.setReplyTargetFromId(if (commentId != null) commentId else "")
                },
                onDeleteClick = { review ->
                    val commentId = review.commentId
                    viewModel.deleteReview(if (commentId != null) commentId else "")
                },
                onBlockClick = { review ->
                    viewModel.blockOrUnblockUser(review)
                },
                onParentCommentClick = { review ->
                    val commentId = review.commentId
                    onOpenReply(if (commentId != null) commentId else "")
                },
                onNestedReplyClick = { review ->
                    val commentId = review.commentId
                    onOpenReply(if (commentId != null) commentId else "")
                },
                onUserClick = onUserClick,
                translatePort = translatePort,
                actionsPort = actionsPort,
                uiFeedback = viewModel.uiFeedback,
                currentUid = originalUid.orEmpty(),
            ),
        composerSlot = { commentComposer(uiStateFlat) },
        modifier = modifier,
    )
}

// Maps the bridge snapshot to the shared comment detail UI state.
private fun CommentDetailSnapshot.toUiState(): CommentDetailUiState =
    CommentDetailUiState(
        parentComments =
            parentComments.map {
                // Each parent becomes one item in the same order, keeping only review and
                // itemType. A null mainComment stays null.
                CommentListItem(
                    review = it.review,
                    itemType = it.itemType,
                )
            },
        mainComment =
            mainComment?.let { main ->
                CommentListItem(
                    review = main.review,
                    itemType = main.itemType,
                )
            },
        sort = sort,
        readOnly = readOnly,
        replyTargetCommentId = replyTargetCommentId,
        replyTargetUsername = replyTargetUsername,
        sending = sending,
        extraMenuLabel = extraMenuLabel,
    )
