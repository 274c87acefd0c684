/*
 * Holds small label composables for the single-review screen and a preview. The preview renders
 * SingleReviewScreen with one sample main review and a no-op lambda for every callback. The
 * file-level JvmName fixes the name of the generated JVM class.
 */
@file:JvmName("ComposableSingletonsSingleReviewScreenKt")
package com.soltetec.diskpanda.feature.comment.impl.pages.singlereview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.impl.common.SingleReviewUiState

@Composable
fun WriteReplyLabel() {
    Text("Write a reply")
}

@Composable
fun RowScope.SendButtonLabel() {
    Text("Send")
}

@Composable
fun SingleReviewPreview() {
    // Only mainReview is set; every other SingleReviewUiState field keeps its default value.
    SingleReviewScreen(
        state = SingleReviewUiState(
            mainReview = CommentReviewModel(
                author = "User",
                title = "Single review",
                content = "Body",
            ),
        ),
        onBackClick = {},
        onRefresh = {},
        onReplyTextChanged = {},
        onSendReplyClick = {},
        onSubReviewClick = {},
        onLoadMore = {},
    )
}
