/*
 * Registers a navigation entry for ArticleReplyNavKey that creates a view model scoped to that
 * key. It hands the view model, together with callbacks already bound to the key, to a route
 * composable supplied by the caller. The route therefore only reports plain events, such as a back
 * press or a comment id, and never has to handle the key itself.
 */
@file:JvmName("ArticleReplyEntryProviderKt")
package com.soltetec.diskpanda.feature.comment.impl.pages.articlereply

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.navigation.ArticleReplyNavKey

fun EntryScope.articleReplyEntry(
    navigator: Navigator,
    onUserClick: (String) -> Unit,
    onToArticleClick: (ArticleReplyNavKey) -> Unit,
    onOpenReply: (ArticleReplyNavKey, String) -> Unit,
    articleReplyRoute: @Composable (
        viewModel: ArticleReplyViewModel,
        onBackClick: () -> Unit,
        onToArticleClick: () -> Unit,
        onUserClick: (String) -> Unit,
        onOpenReply: (String) -> Unit,
    ) -> Unit,
) {
    // Registers the entry with the default content key (toString) and empty metadata
    entry<ArticleReplyNavKey> { key ->
        articleReplyContent(articleReplyRoute, navigator, onUserClick, onToArticleClick, onOpenReply, key)
    }
}

@Composable
internal fun articleReplyContent(
    articleReplyRoute: @Composable (
        viewModel: ArticleReplyViewModel,
        onBackClick: () -> Unit,
        onToArticleClick: () -> Unit,
        onUserClick: (String) -> Unit,
        onOpenReply: (String) -> Unit,
    ) -> Unit,
    navigator: Navigator,
    onUserClick: (String) -> Unit,
    onToArticleClick: (ArticleReplyNavKey) -> Unit,
    onOpenReply: (ArticleReplyNavKey, String) -> Unit,
    key: ArticleReplyNavKey,
) {
    // The key string combines articleId and commentId, so each article and comment pair gets its
    // own instance, and returning to the same pair reuses it; the assisted factory receives the
    // full nav key.
    val viewModel = hiltViewModel<ArticleReplyViewModel, ArticleReplyViewModel.Factory>(
        key = "article_reply_${key.articleId}_${key.commentId}",
    ) { factory ->
        factory.create(key)
    }
    // Back goes to navigator.goBack, and the other two lambdas capture the current key so the
    // route only supplies the comment id.
    articleReplyRoute(
        viewModel,
        navigator::goBack,
        { onToArticleClick(key) },
        onUserClick,
        { commentId -> onOpenReply(key, commentId) },
    )
}
