/*
 * Shows an actor's comment list by feeding ActorCommentViewModel state into the shared
 * CommentListScreenContent. It collects uiState as Compose state and reviews as lazy paging items,
 * and LoadingContainer chooses what to show from uiState, with retry routed to the view model. On
 * success, selected fields of the loaded data are copied into CommentListUiState. Sort, like and
 * reply actions call back into the view model, while back, review and user clicks go to the
 * caller.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.impl.CommentListScreenContent
import com.soltetec.diskpanda.feature.comment.impl.CommentListUiState
import com.soltetec.diskpanda.feature.comment.impl.common.FileReviewListUiState

@Composable
fun ActorCommentScreen(
    viewModel: ActorCommentViewModel,
    onBackClick: () -> Unit,
    onReviewClick: (CommentReviewItem) -> Unit,
    onUserClick: (String) -> Unit,
    commentComposer: @Composable (FileReviewListUiState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val uiState by viewModel.uiState.collectAsState()
    // Collected outside LoadingContainer, so the paging items are gathered whichever uiState
    // branch is shown.
    val reviews = viewModel.reviews.collectAsLazyPagingItems()

    LoadingContainer(
        result = uiState,
        onRetry = viewModel::retry,
        modifier = modifier,
    ) { success ->
        val data = success.data

        CommentListScreenContent(
            uiState = CommentListUiState(
                reviewCount = data.reviewCount,
                commentCountLabel = data.commentCountLabel,
                sort = data.sort,
                readOnly = data.readOnly,
                replyTargetUsername = data.replyTargetUsername,
                sending = data.sending,
            ),
            reviews = reviews,
            composerSlot = {
                commentComposer(data)
            },
            onBackClick = onBackClick,
            onSortToggle = viewModel::toggleSort,
            onReviewClick = onReviewClick,
            onUserClick = onUserClick,
            onLikeClick = viewModel::likeReview,
            onReplyClick = viewModel::setReplyTarget,
        )
    }
}
