/*
 * Renders the comment list screen with fixed sample data: a one-comment state and a single-item
 * paging flow, with empty lambdas for the remaining parameters.
 */
@file:JvmName("ComposableSingletonsCommentListScreenContentKt")
package com.soltetec.diskpanda.feature.comment.impl

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import kotlinx.coroutines.flow.flowOf

@Composable
internal fun commentListPreview() {
    val state = CommentListUiState(
        reviewCount = 1,
        commentCountLabel = "1 Comments",
    )
    // PagingData.from wraps a static list, so the item appears without any paging source or
    // network load.
    val comments = flowOf(
        PagingData.from(
            listOf(
                CommentReviewItem(
                    username = "User A",
                    displayText = "This film is fantastic!",
                    timeLabel = "Yesterday",
                ),
            ),
        ),
    ).collectAsLazyPagingItems()

    // Seven do-nothing lambdas follow the data; the two-argument one ignores both values.
    CommentListScreenContent(
        state,
        comments,
        {},
        {},
        {},
        {},
        {},
        { _, _ -> },
        {},
    )
}
