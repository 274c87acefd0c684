/*
 * Shows the detail page for a media comment. It collects the view model's snapshot state and its
 * paged replies, maps the snapshot into a CommentDetailUiState, and passes that state, the replies
 * and a bundle of callbacks to CommentDetailScreenContent. Callbacks either call into the view
 * model (sort, like, reply target, delete, block) or go out through the navigation lambdas.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail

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

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState

@Composable
fun MediaCommentDetailScreen(
    model: MediaCommentDetailViewModel,
    onBackClick: () -> Unit,
    onToDetailClick: () -> Unit,
    onUserClick: (String) -> Unit,
    onOpenReply: (String) -> Unit,
    translatePort: CommentReviewTranslatePort,
    actionsPort: CommentReviewActionsPort,
    userProfileStore: UserProfileStore,
    commentComposer: @Composable (CommentDetailUiState) -> Unit,
    modifier: Modifier = Modifier
) {
    // The no-argument collectAsState works only on a StateFlow, so this recomposes the screen with
    // each new snapshot.
    val uiState by model.uiState.collectAsState()
    val replies = model.replies.collectAsLazyPagingItems()
    // The remember has no key, so the uid is read once and kept even if the store later changes. A
    // null uid reaches the actions as an empty string through orEmpty.
    val currentUid = remember { userProfileStore.originalUid() }

    // Routes the system back action to onBackClick
    BackHandler(onBack = onBackClick)

    // The snapshot is mapped again on every recomposition, and the composer gets that same state.
    val state = uiState.toUiState()
    // Positional callbacks must keep CommentDetailActions' parameter order. A null commentId is
    // passed on as an empty string. Two slots both open the reply page for the same comment.
    CommentDetailScreenContent(
        state,
        replies,
        CommentDetailActions(
            onBackClick,
            model::toggleSort,
            onToDetailClick,
            model::likeReview,
            { model.setReplyTargetFromId(it.commentId ?: "") },
            { model.deleteReview(it.commentId ?: "") },
            { model.blockOrUnblockUser(it) },
            { onOpenReply(it.commentId ?: "") },
            { onOpenReply(it.commentId ?: "") },
            onUserClick,
            translatePort = translatePort,
            actionsPort = actionsPort,
            uiFeedback = model.uiFeedback,
            currentUid = currentUid.orEmpty()
        ),
        composerSlot = {
            commentComposer(state)
        },
        modifier = modifier
    )
}

/**
 * Keeps only the review and item type of each entry. An empty parent list maps to an empty list,
 * and a missing main comment stays null.
 */
private fun CommentDetailSnapshot.toUiState(): CommentDetailUiState =
    CommentDetailUiState(
        parentComments.map { CommentListItem(it.review, it.itemType) },
        mainComment?.let { CommentListItem(it.review, it.itemType) },
        sort,
        readOnly,
        replyTargetCommentId,
        replyTargetUsername,
        sending = sending,
        extraMenuLabel = extraMenuLabel
    )
