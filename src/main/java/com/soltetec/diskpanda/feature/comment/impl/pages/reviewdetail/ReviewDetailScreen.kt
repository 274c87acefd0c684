/*
 * Shows one review thread: an optional top review card, a paged list of replies, and a reply field
 * with a send button. The stateful ReviewDetailScreen collects the view model's UI state and paged
 * replies. LoadingContainer decides what is shown from the load status and, on success, passes the
 * loaded data and the view-model callbacks to the stateless overload, which only lays out content
 * and forwards clicks. The reply draft is held in the UI state, so each keystroke goes to the view
 * model and returns as the field's value.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewDetailUiState
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewForumDetailItemCard
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewForumItemCard
import kotlinx.coroutines.flow.flowOf

/**
 * Review detail screen with reply list.
 *
 * @param modifier Modifier from parent.
 */
@Composable
fun ReviewDetailScreen(
    viewModel: ReviewDetailViewModel,
    onBackClick: () -> Unit,
    onSingleReviewClick: (String) -> Unit,
    onEditReviewClick: (CommentReviewModel) -> Unit,
    onFullReplyClick: () -> Unit,
    onUserClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Collected as Compose state so the screen recomposes whenever the view model emits a new load
    // status or reply draft.
    val uiState by viewModel.uiState.collectAsState()
    // Collected outside LoadingContainer, so paging collection runs whether or not the success
    // branch is currently shown.
    val replies = viewModel.replies.collectAsLazyPagingItems()
    // Only the success branch builds content; success.data is the ReviewDetailUiState handed to
    // the stateless overload.
    LoadingContainer(uiState, {}, modifier) { success ->
        ReviewDetailScreen(
            uiState = success.data,
            replies = replies,
            onBackClick = onBackClick,
            onSingleReviewClick = onSingleReviewClick,
            onEditReviewClick = onEditReviewClick,
            onFullReplyClick = onFullReplyClick,
            onUserClick = onUserClick,
            onReplyDraftChange = viewModel::updateReplyDraft,
            onSendReply = { viewModel.sendReply(onFullReplyClick) },
            onLikeClick = viewModel::likeReview,
        )
    }
}

/**
 * Uses a non-blank title, a null top review and an empty paging flow, so only the title, an empty
 * list and the reply field render.
 */
@DevicePreviews
@Composable
private fun ReviewDetailScreenPreview() {
    FebTheme {
        val state =
            ReviewDetailUiState(
                title = "话题",
                topReview = null,
            )
        val replies = flowOf(PagingData.empty<CommentReviewModel>()).collectAsLazyPagingItems()
        ReviewDetailScreen(
            uiState = state,
            replies = replies,
            onBackClick = {},
            onSingleReviewClick = {},
            onEditReviewClick = {},
            onFullReplyClick = {},
            onUserClick = {},
            onReplyDraftChange = {},
            onSendReply = {},
            onLikeClick = {},
        )
    }
}

/**
 * Takes all data as parameters and sends every user action out through a callback, so it can run
 * with no view model, as the preview does.
 */
@Composable
fun ReviewDetailScreen(
    uiState: ReviewDetailUiState,
    replies: LazyPagingItems<CommentReviewModel>,
    onBackClick: () -> Unit,
    onSingleReviewClick: (String) -> Unit,
    onEditReviewClick: (CommentReviewModel) -> Unit,
    onFullReplyClick: () -> Unit,
    onUserClick: (String) -> Unit,
    onReplyDraftChange: (String) -> Unit,
    onSendReply: () -> Unit,
    onLikeClick: (CommentReviewModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // A blank title falls back to the literal "Review"; a title of "  " also shows "Review".
    ScaffoldDefault(
        uiState.title.ifBlank { "Review" },
        onBackClick,
        modifier,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // With a null topReview no header card is drawn. Tapping the card does nothing when
            // its pid is null, and like and full-reply taps pass straight through.
            uiState.topReview?.let { topReview ->
                ReviewForumItemCard(
                    topReview,
                    { topReview.pid?.let { pid -> onSingleReviewClick(pid) } },
                    { onLikeClick(topReview) },
                    onFullReplyClick
                )
            }

            // weight(1f) gives the list the height left after the header card and the reply field,
            // so the field stays at the bottom. When a reply's authorid is null, tapping its
            // author sends an empty string to onUserClick.
            PagingLazyColumn(
                replies,
                Modifier.fillMaxWidth().weight(1f),
                // Prefer the post id, then the comment id, then the position as the item key
                indexKey = { index -> replies[index]?.pid ?: replies[index]?.comment_id ?: "reply_$index" }
            ) { item ->
                ReviewForumDetailItemCard(
                    item,
                    { onLikeClick(item) },
                    onFullReplyClick,
                    { onEditReviewClick(item) },
                    { onUserClick(item.authorid.orEmpty()) }
                )
            }

            // The field shows uiState.replyDraft, so typed text appears only after the view model
            // stores it through onReplyDraftChange and emits a new state.
            OutlinedTextField(
                value = uiState.replyDraft,
                onValueChange = onReplyDraftChange,
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                placeholder = { Text("Write a reply") },
                trailingIcon = {
                    IconButton(onClick = onSendReply) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.Send, contentDescription = "Send")
                    }
                }
            )
        }
    }
}
