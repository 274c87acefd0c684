/*
 * Renders the article detail page from the view model's Result state: a spinner while loading, an
 * error panel with retry, and on success a background under a lazy list of header, action chips,
 * reviews and an optional more-reviews button. The view model is built for the given nav key, and
 * its uiState flow picks the branch on every emission. Taps either call view-model methods (like,
 * font size, sort, composer visibility, send) or go to the caller's callbacks, which receive the
 * article's id, title or a link taken from the current state.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.LoadingContent
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleDetailNavKey
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort

/**
 * The article detail page of [key]: the article's header card (title, author, attachments, markdown body, images), its
 * action chips, the first page of reviews under their header and the comment prompt, and the comment composer over the
 * bottom edge while it is shown. [ArticleDetailViewModel] holds the state; the entry provider (`articleDetailEntry`) hands
 * in the cross-feature callbacks, the markdown body and each review row.
 */
@Suppress("LongParameterList")
@Composable
fun ArticleDetailScreen(
    key: ArticleDetailNavKey,
    navigator: Navigator,
    commentComposerThemePort: CommentComposerThemePort,
    commentComposerInteractionPort: CommentComposerInteractionPort,
    onBack: () -> Unit,
    onOpenReply: (commentId: String) -> Unit,
    onOpenChannel: (channelId: String) -> Unit,
    onOpenRelatedArticle: (articleId: String) -> Unit,
    onOpenPublishArticle: (channelId: String) -> Unit,
    onEditArticle: (articleId: String) -> Unit,
    onDeleteArticle: (articleId: String, articleTitle: String) -> Unit,
    onReportArticle: (articleId: String) -> Unit,
    onPreviewArticleImages: (articleId: String, initialImageUrl: String) -> Unit,
    onOpenShareLink: (link: String) -> Unit,
    onOpenArticleShare: (articleId: String) -> Unit,
    onOpenTts: (content: String) -> Unit,
    onOpenAttachment: (articleId: String, attachmentUrl: String) -> Unit,
    onOpenMoreReviews: (articleId: String, articleTitle: String, reviewCount: Int) -> Unit,
    markdownBody: @Composable (markdown: String, modifier: Modifier, onLinkClick: (String) -> Unit) -> Unit,
    reviewItemContent: @Composable (
        review: Any,
        modifier: Modifier,
        onReply: (String) -> Unit,
        onLike: (String) -> Unit,
        onDelete: (String) -> Unit,
        onReport: (String) -> Unit,
    ) -> Unit,
) {
    // The nav key goes through the assisted factory, so the view model is created for this article
    // rather than read from a saved argument.
    val viewModel = hiltViewModel<ArticleDetailViewModel, ArticleDetailViewModel.Factory> { factory ->
        factory.create(key)
    }
    // Collection pauses while the lifecycle is below STARTED, and each new Result recomposes the
    // when below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Copying the delegated state into a local val allows the smart casts to Error and Success in
    // the branches.
    when (val state = uiState) {
        // Error text falls back to the exception's toString when its message is null or blank, so
        // a message-less exception still shows its class name. The empty trailing lambda is the
        // content slot, which draws nothing here.
        Result.Loading -> LoadingContent()

        is Result.Error -> LoadingContent(
            loading = false,
            error = state.exception.message.orEmpty().ifBlank { state.exception.toString() },
            onRetry = viewModel::refresh,
        ) {}

        is Result.Success -> {
            val detail = state.data
            // A Success without an article returns from the composable, so nothing is drawn, not
            // even the background, until a state with an article arrives.
            val article = detail.article ?: return
            // Children of the Box draw in order, so the background sits under the list and the
            // composer is drawn over both.
            Box(Modifier.fillMaxSize()) {
                ArticleDetailBackground(detail.backgroundUrl)
                // Only the list gets status-bar padding; the background is outside it and fills
                // behind the status bar.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .statusBarsPadding(),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                ) {
                    item(key = "article_header") {
                        // Attachment and share-link taps pass the link's fid, not the link object.
                        // An image index outside the url list sends an empty initial url instead
                        // of throwing, and links inside the markdown body go to onOpenShareLink.
                        ArticleDetailHeaderCard(
                            article = article,
                            user = detail.channelUser,
                            markdownLevel = detail.fontSize,
                            onCloseClick = onBack,
                            onAuthorClick = onOpenChannel,
                            onAttachmentClick = { link, _ -> onOpenAttachment(article.id, link.fid) },
                            onOpenShareLink = { link -> onOpenShareLink(link.fid) },
                            onPreviewArticleImages = { urls, index -> onPreviewArticleImages(article.id, urls.getOrElse(index) { "" }) },
                            markdownBody = { _, content, _ -> markdownBody(content, Modifier, onOpenShareLink) },
                        )
                    }
                    item(key = "article_actions") {
                        // Only supportStatus 1 counts as liked. The font buttons step by 10 in
                        // either direction, and the chips' enabled flag comes from isOwner.
                        ArticleDetailActionChipsRow(
                            likeCount = article.support,
                            isLiked = article.supportStatus == 1,
                            fontPercent = detail.fontSize,
                            isEnabled = detail.isOwner,
                            onLikeClick = viewModel::likeArticle,
                            onListenClick = { onOpenTts(article.content) },
                            onFontDecrease = { viewModel.changeFontSize(-10) },
                            onFontIncrease = { viewModel.changeFontSize(10) },
                            onShareClick = { onOpenArticleShare(article.id) },
                            onEditClick = { onEditArticle(article.id) },
                            onDeleteClick = { onDeleteArticle(article.id, article.title) },
                            onReportClick = { onReportArticle(article.id) },
                        )
                    }
                    item(key = "article_reviews_header") {
                        ArticleDetailReviewsHeader(
                            commentCount = article.commentCount,
                            sort = detail.sort,
                            onSortClick = viewModel::toggleSort,
                        )
                    }
                    item(key = "article_reviews_prompt") {
                        ArticleDetailCommentPrompt(onCommentPromptClick = { viewModel.setShowCommentComposer(true) })
                    }
                    // The empty placeholder waits until reviews stop loading, so it does not flash
                    // while the first page is still in flight.
                    if (detail.reviews.isEmpty() && !detail.reviewsLoading) {
                        item(key = "article_reviews_empty") { ArticleDetailEmptyComments() }
                    }
                    // Reviews are keyed by commentId, and LazyColumn rejects duplicate keys, so
                    // ids must be unique within the list. Inside the row adapter, a like tap sends
                    // the opposite of the current state: a review with supportStatus 1 sends liked
                    // = false, which reaches likeReview as 0. The delete and report slots both go
                    // to the same deleted callback.
                    itemsIndexed(detail.reviews, key = { _, review -> review.commentId }) { index, review ->
                        ArticleDetailReviewListItem(
                            position = index,
                            review = review,
                            highlightItem = null,
                            expanded = false,
                            articleId = article.id,
                            onReplyClick = { item -> onOpenReply(item.commentId) },
                            onReviewLikeClick = { item, liked -> viewModel.likeReview(item.commentId, if (liked) 1 else 0) },
                            onUserClick = onOpenChannel,
                            onReviewDeleted = viewModel::invalidateReviews,
                            reviewItemContent = { _, item, onReply, onLike, _, onDeleted ->
                                reviewItemContent(
                                    item,
                                    Modifier,
                                    { onReply(item) },
                                    { onLike(item, item.supportStatus != 1) },
                                    { onDeleted() },
                                    { onDeleted() },
                                )
                            },
                        )
                    }
                    // The more button passes the article's full commentCount as the total, not the
                    // number of reviews loaded here.
                    if (detail.hasMoreReviews) {
                        item(key = "article_reviews_more") {
                            ArticleDetailMoreReviewsButton(
                                onClick = { onOpenMoreReviews(article.id, article.title, article.commentCount) },
                            )
                        }
                    }
                }
                // The composer overlays the bottom edge of the page while the view model says it is shown.
                if (detail.showCommentComposer) {
                    // BottomCenter alignment pins the composer to the bottom of the page, over the
                    // list. Sending passes an empty completion callback, so this screen does
                    // nothing further when a send finishes.
                    Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                        ArticleDetailCommentComposer(
                            themePort = commentComposerThemePort,
                            interactionPort = commentComposerInteractionPort,
                            navigator = navigator,
                            sendingComment = detail.sendingComment,
                            onHide = { viewModel.setShowCommentComposer(false) },
                            onSend = { holder -> viewModel.sendComment(holder) {} },
                        )
                    }
                }
            }
        }
    }
}
