/*
 * Renders the media comment page by collecting the view model's UI state and paged reviews, then
 * handing the loaded state to MediaCommentListContent. LoadingContainer gets the raw state and
 * viewModel::retry, and its content lambda receives a state whose data drives the list. User
 * actions are routed either to view model methods (sort, like, reply, delete, block) or to the
 * caller's navigation callbacks.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The list reports a user click only by uid, so the screen looks up the first review with that uid
 * in the currently loaded paging snapshot; if no loaded item matches, the click is ignored.
 */
@Composable
fun MediaCommentScreen(
    viewModel: MediaCommentViewModel,
    onBackClick: () -> Unit,
    onReviewClick: (CommentReviewItem) -> Unit,
    onUserClick: (CommentReviewItem) -> Unit,
    translatePort: CommentReviewTranslatePort,
    actionsPort: CommentReviewActionsPort,
    userProfileStore: UserProfileStore,
    commentComposer: @Composable (MediaCommentUiState) -> Unit,
    modifier: Modifier = Modifier
) {
    // Lifecycle-aware collection stops reading the state flow while the screen is not at least
    // started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val reviews = viewModel.reviews.collectAsLazyPagingItems()
    // Read once and kept across recompositions
    val selfUid = remember { userProfileStore.originalUid() }

    // The composer slot receives the same state.data the list uses, so it sees the current reply
    // target and sending flag; a delete with a null commentId is sent as an empty id.
    LoadingContainer(uiState, viewModel::retry, modifier) { state ->
        MediaCommentListContent(
            uiState = state.data,
            reviews = reviews,
            onBackClick = onBackClick,
            onSortToggle = viewModel::toggleSort,
            onReviewClick = onReviewClick,
            onUserClick = { uid -> reviews.itemSnapshotList.items.firstOrNull { it.uid == uid }?.let(onUserClick) },
            onLikeClick = viewModel::likeReview,
            onReplyClick = viewModel::setReplyTarget,
            onDeleteClick = { item -> viewModel.deleteReview(item.commentId.orEmpty()) },
            onBlockClick = { item -> viewModel.blockOrUnblockUser(item) },
            translatePort = translatePort,
            actionsPort = actionsPort,
            uiFeedback = viewModel.uiFeedback,
            currentUid = selfUid.orEmpty(),
            commentComposer = {
                commentComposer(state.data)
            }
        )
    }
}
