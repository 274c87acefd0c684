/*
 * Shows a paged list of reviews with a sort menu, an optional review count and a send button. The
 * stateful overload collects the view model's UI state and paging flow and lets LoadingContainer
 * handle the loading and retry states. On success, it passes the data and the view-model callbacks
 * to the stateless overload. The stateless overload keeps only the sort menu's open flag: sorting,
 * likes and retries go back to the view model, while navigation clicks go to the caller.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LoadingContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.impl.common.ForumListOrder
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewForumItemCard
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewListUiState
import kotlinx.coroutines.flow.flowOf

@Composable
fun ReviewListScreen(
    viewModel: ReviewListViewModel,
    onBackClick: () -> Unit,
    onSendReviewClick: () -> Unit,
    onReviewClick: (CommentReviewModel) -> Unit,
    onReviewReplyClick: (CommentReviewModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The paging items are collected here, outside LoadingContainer, so the list is collected
    // whatever state uiState is in, and its retry goes to invalidateReviews on the view model.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val reviews = viewModel.reviews.collectAsLazyPagingItems()
    LoadingContainer(
        result = uiState,
        onRetry = viewModel::invalidateReviews,
        modifier = modifier,
    ) { success ->
        ReviewListScreen(
            uiState = success.data,
            reviews = reviews,
            onBackClick = onBackClick,
            onSendReviewClick = onSendReviewClick,
            onReviewClick = onReviewClick,
            onReviewReplyClick = onReviewReplyClick,
            onSortSelected = viewModel::changeOrder,
            onLikeClick = viewModel::likeReview,
        )
    }
}

/**
 * Works only from the state and paging items it is given, and reports every action through
 * callbacks, so the preview can render it without a view model.
 */
@Composable
@Suppress("LongParameterList")
fun ReviewListScreen(
    uiState: ReviewListUiState,
    reviews: LazyPagingItems<CommentReviewModel>,
    onBackClick: () -> Unit,
    onSendReviewClick: () -> Unit,
    onReviewClick: (CommentReviewModel) -> Unit,
    onReviewReplyClick: (CommentReviewModel) -> Unit,
    onSortSelected: (ForumListOrder) -> Unit,
    onLikeClick: (CommentReviewModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held with remember, so the flag survives recomposition but starts closed again if the
    // composition is recreated.
    var sortMenuOpen by remember { mutableStateOf(false) }
    // A blank title, whether empty or whitespace only, gives "Reviews"; a title of "Alpha" gives
    // "Review of Alpha".
    ScaffoldDefault(
        title = if (uiState.title.isBlank()) "Reviews" else "Review of ${uiState.title}",
        onBackClick = onBackClick,
        modifier = modifier,
        actions = {
            IconButton(onClick = { sortMenuOpen = true }) {
                Icon(imageVector = Icons.Default.Sort, contentDescription = null)
            }
            DropdownMenu(
                expanded = sortMenuOpen,
                onDismissRequest = { sortMenuOpen = false },
            ) {
                // Lists one item for each ForumListOrder entry, in declaration order. Clicking an
                // item closes the menu before the chosen order is reported.
                ForumListOrder.entries.forEach { order ->
                    DropdownMenuItem(
                        text = { Text(order.label) },
                        onClick = {
                            sortMenuOpen = false
                            onSortSelected(order)
                        },
                    )
                }
            }
        },
    ) {
        // The Box lets the button float over the bottom-end corner of the list instead of taking
        // its own row.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // reviewCount is text, so a value of "12" shows "12 reviews", and a blank value
                // hides the line entirely.
                if (uiState.reviewCount.isNotBlank()) {
                    Text(text = "${uiState.reviewCount} reviews", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                }
                // weight(1f) gives the list all the height the count line leaves. In the key
                // lambda, a null item or an item with neither id falls back to the position key,
                // and keys must stay unique among the items shown.
                PagingLazyColumn(
                    items = reviews,
                    // Keyed by post id, then thread id, then position
                    indexKey = { index -> reviews[index]?.pid ?: reviews[index]?.tid ?: "review_$index" },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) { item ->
                    ReviewForumItemCard(
                        item,
                        { onReviewClick(item) },
                        { onLikeClick(item) },
                        { onReviewReplyClick(item) },
                    )
                }
            }
            // The button forwards straight to the caller's onSendReviewClick and does not involve
            // the view model.
            FloatingActionButton(
                onClick = onSendReviewClick,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp),
            ) {
                Text("Send")
            }
        }
    }
}

@DevicePreviews
@Composable
private fun ReviewListScreenPreview() {
    FebTheme {
        // Renders with a default ReviewListUiState and an empty paging flow, so it shows the frame
        // with no reviews.
        ReviewListScreen(
            uiState = ReviewListUiState(),
            reviews = flowOf(PagingData.empty<CommentReviewModel>()).collectAsLazyPagingItems(),
            onBackClick = {},
            onSendReviewClick = {},
            onReviewClick = {},
            onReviewReplyClick = {},
            onSortSelected = {},
            onLikeClick = {},
        )
    }
}
