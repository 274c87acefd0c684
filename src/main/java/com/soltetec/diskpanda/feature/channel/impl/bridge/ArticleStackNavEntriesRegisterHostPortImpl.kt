package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.channel.impl.navigation.articleReviewsEntry
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort
import compose.EntryScope
import javax.inject.Inject

/** 文章栈：注册文章评论列表条目，跨特性跳转与评论行内容经 [ArticleStackNavBindingsHostPort] 提供。 */
class ArticleStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val hostPort: ArticleStackNavBindingsHostPort,
    private val articleMarkdownHtmlPort: ArticleMarkdownHtmlPort,
    private val commentComposerThemePort: CommentComposerThemePort,
    private val commentComposerInteractionPort: CommentComposerInteractionPort,
) : ArticleStackNavEntriesRegisterHostPort {

    override fun registerArticleStackEntries(scope: EntryScope, navigator: Navigator, context: Context) {
        scope.articleReviewsEntry(
            navigator = navigator,
            commentComposerThemePort = commentComposerThemePort,
            commentComposerInteractionPort = commentComposerInteractionPort,
            onOpenReply = { commentId, articleId -> hostPort.onOpenReply(navigator, commentId, articleId) },
            onOpenChannel = { uid -> hostPort.onOpenChannel(navigator, uid) },
            reviewItemContent = { articleId, review, onLikeClick, onReviewDeleted ->
                hostPort.ReviewItemContent(
                    articleId = articleId,
                    reviewItem = review,
                    onReplyClick = { hostPort.onOpenReply(navigator, it.commentId, articleId) },
                    onLikeClick = onLikeClick,
                    onUserClick = { hostPort.onOpenChannel(navigator, it.uid) },
                    onReviewDeleted = onReviewDeleted,
                )
            },
        )
    }
}
