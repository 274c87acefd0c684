/*
 * Registers in the given EntryScope how an ArticleDetailNavKey is rendered: whenever navigation
 * resolves that key, the lambda below builds ArticleDetailScreen from it. The key is handed to the
 * screen and is also captured by the adapted callbacks, so values such as the article id reach the
 * host without the screen passing them back. Back navigation goes through the navigator's goBack.
 * Every other host callback and composable slot is forwarded unchanged, so the host alone decides
 * what a link, menu action or review row does.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleDetailNavKey
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailScreen
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort
import compose.EntryScope

/**
 * 频道侧 nav3 文章详情入口：把 `ArticleDetailNavKey` 翻译成 `ArticleDetailScreen`。
 *
 * - host 这里负责：
 *   1. 注入壳层依赖（navigator / 评论端口 / 主题端口）；
 *   2. 把跨特性跳转回调（onOpenReply / onOpenChannel / onOpenRelatedArticle / 菜单回调等）
 *      以 lambda 形态从 host 透传进去。
 */
@Suppress("LongParameterList")
fun EntryScope.articleDetailEntry(
    navigator: Navigator,
    commentComposerThemePort: CommentComposerThemePort,
    commentComposerInteractionPort: CommentComposerInteractionPort,
    onOpenReply: (commentId: String, articleId: String) -> Unit,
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
    // The screen reports a reply request with only the comment id, so this wrapper adds the
    // article id from the key. For example, replying to comment "c1" in an article whose key holds
    // articleId "a9" calls onOpenReply("c1", "a9"). The key and the navigator are passed by
    // position, so their order must match ArticleDetailScreen's parameter list. onBack is a bound
    // reference to that same navigator. reviewItemContent receives each review typed as Any, so
    // the host's slot gets no compile-time type for it.
    entry<ArticleDetailNavKey> { key ->
        ArticleDetailScreen(
                key,
                navigator,
                commentComposerThemePort = commentComposerThemePort,
                commentComposerInteractionPort = commentComposerInteractionPort,
                onBack = navigator::goBack,
                onOpenReply = { commentId -> onOpenReply(commentId, key.articleId) },
                onOpenChannel = onOpenChannel,
                onOpenRelatedArticle = onOpenRelatedArticle,
                onOpenPublishArticle = onOpenPublishArticle,
                onEditArticle = onEditArticle,
                onDeleteArticle = onDeleteArticle,
                onReportArticle = onReportArticle,
                onPreviewArticleImages = onPreviewArticleImages,
                onOpenShareLink = onOpenShareLink,
                onOpenArticleShare = onOpenArticleShare,
                onOpenTts = onOpenTts,
                onOpenAttachment = onOpenAttachment,
                onOpenMoreReviews = onOpenMoreReviews,
                markdownBody = markdownBody,
                reviewItemContent = reviewItemContent
            )
    }
}
