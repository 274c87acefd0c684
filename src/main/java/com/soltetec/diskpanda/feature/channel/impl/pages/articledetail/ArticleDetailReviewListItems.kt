/*
 * Lays out one row of the comments tab in one of two ways, while a caller-supplied
 * reviewItemContent slot does the actual drawing of each review. Every call to that slot passes
 * the same six arguments in the same order, so the slot's parameter order must match. In expanded
 * mode only even positions draw anything. A review at an odd position therefore appears only if
 * some even-position call passes it as highlightItem.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem

/**
 * Single comments-tab row. When [expanded] is set, reviews are laid out two per row:
 * even positions show [review] and [highlightItem] side by side, odd positions render nothing.
 */
@Composable
internal fun ArticleDetailReviewListItem(
    position: Int,
    review: ChannelReviewItem,
    highlightItem: ChannelReviewItem?,
    expanded: Boolean,
    articleId: String,
    onReplyClick: (ChannelReviewItem) -> Unit,
    onReviewLikeClick: (ChannelReviewItem, Boolean) -> Unit,
    onUserClick: (String) -> Unit,
    onReviewDeleted: () -> Unit,
    reviewItemContent: @Composable (
        String,
        ChannelReviewItem,
        (ChannelReviewItem) -> Unit,
        (ChannelReviewItem, Boolean) -> Unit,
        (String) -> Unit,
        () -> Unit,
    ) -> Unit,
) {
    // Expanded, two-column path. For example, position 4 draws a row holding review and
    // highlightItem, while position 5 draws nothing at all.
    if (expanded) {
        // Odd positions emit no layout and no padding, so they take up no height in the list.
        if (position % 2 == 0) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Both boxes use weight(1f), so after the 8dp spacing the width is split evenly
                // between the two cells.
                Box(modifier = Modifier.weight(1f)) {
                    reviewItemContent(
                        articleId,
                        review,
                        onReplyClick,
                        onReviewLikeClick,
                        onUserClick,
                        onReviewDeleted,
                    )
                }
                Box(modifier = Modifier.weight(1f)) {
                    // If highlightItem is null, the right box stays empty but still takes its
                    // weighted share. This keeps a lone review at half width instead of stretching
                    // it across the row.
                    highlightItem?.let {
                        reviewItemContent(
                            articleId,
                            it,
                            onReplyClick,
                            onReviewLikeClick,
                            onUserClick,
                            onReviewDeleted,
                        )
                    }
                }
            }
        }
    } else {
        // Single-column path. The 8dp bottom padding matches the row padding in expanded mode, so
        // the spacing between reviews is the same in both layouts.
        Box(modifier = Modifier.padding(bottom = 8.dp)) {
            reviewItemContent(
                articleId,
                review,
                onReplyClick,
                onReviewLikeClick,
                onUserClick,
                onReviewDeleted,
            )
        }
    }
}
