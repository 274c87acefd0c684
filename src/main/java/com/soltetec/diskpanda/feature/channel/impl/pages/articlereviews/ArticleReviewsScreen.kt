/*
 * Shows an article's reviews as a paged list inside a scaffold with a back action. The UI state
 * and the paged review flow both come from ArticleReviewsViewModel. A header with the comment
 * count and a sort toggle, followed by a comment prompt, sits above the list, and
 * ArticleDetailReviewListItem draws each row. Reply, channel and prompt taps go to the caller's
 * callbacks. Sorting, likes and refreshing after a deletion go to the view model.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.common.isNeedShowBigScreen
import com.soltetec.diskpanda.core.ui.PagingLazyColumnIndex
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailCommentPrompt
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailEmptyComments
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailReviewListItem
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailReviewsHeader

/**
 * The caller's reviewItemContent receives the row's list index and review, because the row's own
 * six-argument slot is narrowed to these two.
 */
@Composable
fun ArticleReviewsScreen(
    onBackClick: () -> Unit,
    onOpenReply: (String) -> Unit,
    onOpenChannel: (String) -> Unit,
    onCommentPromptClick: () -> Unit,
    reviewItemContent: @Composable (reviewIndex: Int, review: ChannelReviewItem) -> Unit,
    viewModel: ArticleReviewsViewModel,
    modifier: Modifier = Modifier,
) {
    // Collection runs only while the lifecycle is at least STARTED, so the header's count and sort
    // stay current without collecting in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val reviews = viewModel.reviews.collectAsLazyPagingItems()
    // Every row gets this flag as its expanded value.
    val isBigScreen = LocalContext.current.isNeedShowBigScreen()

    // Row keys use commentId, or "review_<index>" while a slot is not loaded (index 3 gives
    // "review_3"). Each row is also handed the following review as highlightItem. With itemCount
    // 5, index 4 has no successor and gets null. A like is sent as 1 when liked and 0 otherwise.
    ScaffoldDefault(
        title = stringResource(id = R.string.article_detail_comments),
        onBackClick = onBackClick,
        modifier = modifier.fillMaxSize(),
        content = {
            PagingLazyColumnIndex(
                pagingData = reviews,
                modifier = Modifier.fillMaxSize(),
                indexKey = { index -> reviews[index]?.commentId ?: "review_$index" },
                emptyContent = { ArticleDetailEmptyComments() },
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                headerContent = {
                    // Reviews header with the sort toggle, followed by the comment prompt
                    item(key = "article_reviews_header") {
                        // The count and sort shown here are read from uiState, and tapping sort
                        // calls toggleSort on the view model.
                        ArticleDetailReviewsHeader(
                            commentCount = uiState.commentCount,
                            sort = uiState.sort,
                            onSortClick = viewModel::toggleSort,
                        )
                    }

                    item(key = "article_reviews_prompt") {
                        // A prompt tap is only passed on to onCommentPromptClick.
                        ArticleDetailCommentPrompt(onCommentPromptClick = onCommentPromptClick)
                    }
                },
                refreshIndicatorColor = Color.Transparent,
                pagingItemContent = { index: Int, review: ChannelReviewItem ->
                    ArticleDetailReviewListItem(
                        position = index,
                        review = review,
                        highlightItem = if (index + 1 < reviews.itemCount) reviews[index + 1] else null,
                        expanded = isBigScreen,
                        articleId = viewModel.articleId,
                        onReplyClick = { item: ChannelReviewItem -> onOpenReply(item.commentId) },
                        onReviewLikeClick = { item: ChannelReviewItem, liked: Boolean ->
                            viewModel.likeReview(item.commentId, if (liked) 1 else 0)
                        },
                        onUserClick = onOpenChannel,
                        onReviewDeleted = viewModel::invalidateReviews,
                        reviewItemContent = { _, item, _, _, _, _ -> reviewItemContent(index, item) },
                    )
                },
            )
        },
    )
}

private val emptyCommentsContent: @Composable () -> Unit = {
    ArticleDetailEmptyComments()
}
