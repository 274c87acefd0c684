/*
 * Shows the reply thread under an article comment by adapting the view model's snapshot stream to
 * the shared comment-detail screen. The composable collects the snapshot and the paged replies,
 * converts the snapshot with toUiState, and binds view model methods and navigation callbacks into
 * CommentDetailActions. The composer slot receives the same converted state.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.articlereply

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailSnapshot
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailActions
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailScreenContent
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailUiState
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem

@Composable
fun ArticleReplyScreen(
    viewModel: ArticleReplyViewModel,
    onBackClick: () -> Unit,
    onToArticleClick: () -> Unit,
    onUserClick: (String) -> Unit,
    onOpenReply: (String) -> Unit,
    translatePort: CommentReviewTranslatePort,
    actionsPort: CommentReviewActionsPort,
    userProfileStore: UserProfileStore,
    commentComposer: @Composable (CommentDetailUiState) -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below STARTED, so snapshot updates are not rendered
    // in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The replies are paged separately from the snapshot, so the parent and main comments come
    // from uiState and the reply rows come from this pager.
    val replies = viewModel.replies.collectAsLazyPagingItems()
    // With no remember keys, the uid is read once when this screen enters composition and is not
    // re-read if the store changes afterwards. A null uid reaches the actions as an empty string.
    val uid = remember { userProfileStore.originalUid() }
    // System back and the toolbar back button both call onBackClick.
    BackHandler(onBack = onBackClick)
    val state = uiState.toUiState()
    // The state is rebuilt from the snapshot on every recomposition, and the composer receives
    // that same state so it sees the current reply target and sending flag.
    CommentDetailScreenContent(
        state = state,
        replies = replies,
        actions = CommentDetailActions(
            onBackClick = onBackClick,
            onSortToggle = viewModel::toggleSort,
            onExtraMenuClick = onToArticleClick,
            onLikeClick = viewModel::likeReview,
            onReplyClick = viewModel::setReplyTarget,
            onDeleteClick = { review -> viewModel.deleteReview(review.commentId ?: "") },
            onBlockClick = { review -> viewModel.blockOrUnblockUser(review) },
            onParentCommentClick = { review -> onOpenReply(review.commentId ?: "") },
            onNestedReplyClick = { review -> onOpenReply(review.commentId ?: "") },
            onUserClick = onUserClick,
            translatePort = translatePort,
            actionsPort = actionsPort,
            uiFeedback = viewModel.uiFeedback,
            currentUid = uid.orEmpty(),
        ),
        composerSlot = { commentComposer(state) },
        modifier = modifier,
    )
}

/**
 * Each parent and main item is rebuilt as a CommentListItem from only its review and itemType. A
 * null mainComment stays null, an empty parent list maps to an empty list, and all other fields
 * are copied unchanged.
 */
private fun CommentDetailSnapshot.toUiState(): CommentDetailUiState {
    return CommentDetailUiState(
        parentComments = parentComments.map { item ->
            CommentListItem(review = item.review, itemType = item.itemType)
        },
        mainComment =
            mainComment?.let { item ->
                CommentListItem(review = item.review, itemType = item.itemType)
            },
        sort = sort,
        readOnly = readOnly,
        replyTargetCommentId = replyTargetCommentId,
        replyTargetUsername = replyTargetUsername,
        sending = sending,
        extraMenuLabel = extraMenuLabel,
    )
}
