/*
 * Shows one review with a reply box under it. The first overload collects the view model's state
 * flow and passes it to LoadingContainer. On success, LoadingContainer hands the loaded data to
 * the stateless overload, and likes, draft edits and sending are routed back to view-model
 * methods. The stateless overload draws the review card only when a review is present and always
 * draws the reply field.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.singlereview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewForumItemCard
import com.soltetec.diskpanda.feature.comment.impl.common.SingleReviewUiState

@Composable
internal fun SingleReviewScreen(
    viewModel: SingleReviewViewModel,
    onBackClick: () -> Unit,
    onEditReviewClick: (CommentReviewModel) -> Unit,
    onFullReplyClick: (SingleReviewUiState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // collectAsState recomposes this screen on every new value of uiState.
    val uiState by viewModel.uiState.collectAsState()

    // The retry action re-runs loadReview. Only the success branch reaches the content lambda, and
    // the full-reply callback is called with the success data from that composition.
    LoadingContainer(
        result = uiState,
        onRetry = viewModel::loadReview,
        modifier = modifier,
    ) { success ->
        SingleReviewScreen(
            uiState = success.data,
            onBackClick = onBackClick,
            onEditReviewClick = onEditReviewClick,
            onFullReplyClick = { onFullReplyClick(success.data) },
            onLikeClick = viewModel::likeReview,
            onReplyDraftChange = viewModel::updateReplyDraft,
            onSendReply = { viewModel.sendReply(onBackClick) }
        )
    }
}

/**
 * Stateless overload driven only by its parameters and callbacks, which lets the preview render it
 * without a view model.
 */
@Composable
internal fun SingleReviewScreen(
    uiState: SingleReviewUiState,
    onBackClick: () -> Unit,
    onEditReviewClick: (CommentReviewModel) -> Unit,
    onFullReplyClick: () -> Unit,
    onLikeClick: () -> Unit,
    onReplyDraftChange: (String) -> Unit,
    onSendReply: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val review = uiState.review
    // The fallback also covers blank subjects: a null review gives "" and a subject of "  " is
    // blank, so both show "Review".
    ScaffoldDefault(
        // Falls back to a generic title when the review has no subject
        title = (review?.subject ?: "").ifBlank { "Review" },
        onBackClick = onBackClick,
        modifier = modifier,
    ) {
        // Card and reply field scroll as one column, and rememberScrollState keeps the scroll
        // position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 12.dp)
        ) {
            // With no review, only the reply field is shown. Tapping the card passes this captured
            // review to onEditReviewClick.
            if (review != null) {
                ReviewForumItemCard(
                    item = review,
                    onClick = { onEditReviewClick(review) },
                    onLikeClick = onLikeClick,
                    onReplyClick = onFullReplyClick,
                )
            }

            // The field shows uiState.replyDraft, so typed text appears only after
            // onReplyDraftChange produces a new state with the updated draft.
            TextField(
                value = uiState.replyDraft,
                onValueChange = onReplyDraftChange,
                trailingIcon = {
                    IconButton(onClick = onSendReply) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.Send, contentDescription = null)
                    }
                },
                label = { Text(text = "Reply") },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
            )
        }
    }
}

@DevicePreviews
@Composable
private fun SingleReviewScreenPreview() {
    FebTheme {
        // Preview uses a default state and no-op callbacks, so it shows layout without behaviour.
        SingleReviewScreen(
            uiState = SingleReviewUiState(),
            onBackClick = {},
            onEditReviewClick = {},
            onFullReplyClick = {},
            onLikeClick = {},
            onReplyDraftChange = {},
            onSendReply = {}
        )
    }
}
