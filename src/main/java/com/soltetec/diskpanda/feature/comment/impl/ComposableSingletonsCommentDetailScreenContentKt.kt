/*
 * Previews the comment detail screen with one fixed top-level comment and one reply, and defines a
 * small fixed-size icon composable. The reply list is a single-page PagingData wrapped in flowOf
 * and collected into lazy paging items, so the screen content reads it as it would read live
 * paging data. The back, send and final positional callbacks are empty lambdas, so interactions in
 * the preview have no effect.
 */
@file:JvmName("ComposableSingletonsCommentDetailScreenContentKt")
package com.soltetec.diskpanda.feature.comment.impl

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import kotlinx.coroutines.flow.flowOf

/**
 * The top-level comment and the reply are each wrapped in CommentListItem with the same second
 * argument, 0.
 */
@Composable
private fun ReplyPreview() {
    // Comment and replies are fixed sample data so the layout renders without a view model or
    // network.
    CommentDetailScreenContent(
        state = CommentDetailUiState(
            comment = CommentListItem(
                CommentReviewItem(
                    username = "Main Author",
                    content = "This is the main topic comment.",
                    updateTime = "1 hour ago",
                ),
                0,
            ),
        ),
        comments = flowOf(
            PagingData.from(
                listOf(
                    CommentListItem(
                        CommentReviewItem(
                            username = "Sample User",
                            content = "This is a reply to the main comment.",
                            updateTime = "10 minutes ago",
                        ),
                        0,
                    ),
                ),
            ),
        ).collectAsLazyPagingItems(),
        actions = CommentDetailActions(
            onBackClick = {},
            onSendCommentClick = {},
        ),
        {},
    )
}

/**
 * Size is fixed at 20.dp, so the icon keeps its footprint whatever the bitmap's resolution.
 */
@Composable
private fun MoreActionIcon() {
    // The image comes from the ic_review_more_action mipmap in com.android.resources.R, and no
    // click handling is attached here.
    ImmutableImage(
        R.mipmap.ic_review_more_action,
        Modifier.size(20.dp),
    )
}
