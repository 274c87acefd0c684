/*
 * Registers the navigation entry for ArticleReviewsNavKey, which shows the article reviews screen
 * and can lay a comment composer over its bottom edge. Each entry gets an ArticleReviewsViewModel,
 * held here as userPrompt, and its collected uiState decides whether the composer is shown and
 * whether a comment is being sent. Screen and composer callbacks either go back into the view
 * model (likes, refreshing reviews, sending, toggling the composer) or out through the caller's
 * lambdas.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleReviewsNavKey
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailCommentComposer
import com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsScreen
import com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsViewModel
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort

/**
 * The caller supplies how each review row looks, and this entry gives that renderer the article id
 * from the key plus like and deletion callbacks tied to the view model.
 */
fun EntryScope.articleReviewsEntry(
    navigator: Navigator,
    commentComposerThemePort: CommentComposerThemePort,
    commentComposerInteractionPort: CommentComposerInteractionPort,
    onOpenReply: (String, String) -> Unit,
    onOpenChannel: (String) -> Unit,
    reviewItemContent: @Composable (
        articleId: String,
        review: ChannelReviewItem,
        onLikeClick: (ChannelReviewItem, Boolean) -> Unit,
        onReviewDeleted: () -> Unit,
    ) -> Unit,
) {
    entry<ArticleReviewsNavKey> { key ->
        // The view model is created through its assisted factory with the navigation key
        val userPrompt = hiltViewModel<ArticleReviewsViewModel, ArticleReviewsViewModel.Factory> { factory ->
            factory.create(key)
        }
        // Collecting as state makes this entry recompose whenever uiState changes, which is how
        // toggling showCommentComposer adds or removes the overlay.
        val uiState by userPrompt.uiState.collectAsState()

        // The Box stacks its children, and the composer is declared after the screen so it draws
        // on top of it.
        Box(Modifier.fillMaxSize()) {
            // onOpenReply gets one string from the screen and adds key.articleId as the second
            // argument. The like callback maps the Boolean to a number, so liked = true calls
            // likeReview(commentId, 1).
            ArticleReviewsScreen(
                onBackClick = navigator::goBack,
                onOpenReply = { onOpenReply(it, key.articleId) },
                onOpenChannel = onOpenChannel,
                onCommentPromptClick = { showCommentComposer(userPrompt) },
                reviewItemContent = { _, review ->
                    reviewItemContent(
                        key.articleId,
                        review,
                        { item, liked -> userPrompt.likeReview(item.commentId, if (liked) 1 else 0) },
                        userPrompt::invalidateReviews,
                    )
                },
                viewModel = userPrompt,
            )
            if (uiState.showCommentComposer) {
                // The outer Box fills the screen, so BottomCenter pins the composer to the bottom
                // edge.
                Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                    // onHide clears the flag, and the next recomposition then drops this composer.
                    ArticleDetailCommentComposer(
                        themePort = commentComposerThemePort,
                        interactionPort = commentComposerInteractionPort,
                        navigator = navigator,
                        sendingComment = uiState.sendingComment,
                        onHide = { hideCommentComposer(userPrompt) },
                        onSend = { userPrompt.sendComment(it) }
                    )
                }
            }
        }
    }
}

/**
 * Called from the screen's comment prompt click.
 */
internal fun showCommentComposer(viewModel: ArticleReviewsViewModel) = viewModel.setShowCommentComposer(true)

internal fun hideCommentComposer(viewModel: ArticleReviewsViewModel) = viewModel.setShowCommentComposer(false)
