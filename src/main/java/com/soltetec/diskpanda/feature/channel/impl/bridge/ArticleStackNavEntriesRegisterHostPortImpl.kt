/*
 * Registers the article detail and article reviews destinations on an EntryScope and turns each
 * screen's callbacks into ArticleStackNavBindingsHostPort calls bound to the given Navigator. The
 * detail screen reports only ids and texts. Calls that need a whole article or link look it up in
 * ArticleDetailViewModel.loadedArticles. On both screens, review rows are drawn by the host's
 * ReviewItemContent. The markdown body is a Compose wrapper that attaches
 * ArticleMarkdownHtmlPort's view to a FrameLayout and detaches it when the text changes or the
 * body leaves composition.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleDetailNavKey
import com.soltetec.diskpanda.feature.channel.impl.navigation.articleDetailEntry
import com.soltetec.diskpanda.feature.channel.impl.navigation.articleReviewsEntry
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailViewModel
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort
import compose.EntryScope
import javax.inject.Inject

/** 文章栈：注册文章详情与文章评论列表条目，跨特性跳转与评论行内容经 [ArticleStackNavBindingsHostPort] 提供。 */
class ArticleStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val hostPort: ArticleStackNavBindingsHostPort,
    private val articleMarkdownHtmlPort: ArticleMarkdownHtmlPort,
    private val commentComposerThemePort: CommentComposerThemePort,
    private val commentComposerInteractionPort: CommentComposerInteractionPort,
) : ArticleStackNavEntriesRegisterHostPort {

    /**
     * Share, attachment and share-link taps do nothing when no loaded article or link matches. The
     * share-link lookup scans the links of every loaded article and takes the first link whose fid
     * matches, whichever article it belongs to.
     */
    override fun registerArticleStackEntries(scope: EntryScope, navigator: Navigator, context: Context) {
        // The detail entry hands ids and texts out; the host port's members that want the article's or a link's own item
        // (share, attachment, share link) get it from the article its page loaded.
        val loaded = ArticleDetailViewModel.loadedArticles
        // Several adapters reshape their arguments. onDeleteArticle drops its second value and
        // navigates back once the host reports deletion. onOpenRelatedArticle pushes an
        // ArticleDetailNavKey directly instead of asking the host. onOpenMoreReviews passes an
        // empty sort. reviewItemContent casts each review to ChannelReviewItem, so any other type
        // throws. It passes an empty articleId and maps reply, like and delete back to comment
        // ids, dropping the like Boolean.
        scope.articleDetailEntry(
            navigator = navigator,
            commentComposerThemePort = commentComposerThemePort,
            commentComposerInteractionPort = commentComposerInteractionPort,
            onOpenReply = { commentId, articleId -> hostPort.onOpenReply(navigator, commentId, articleId) },
            onOpenChannel = { uid -> hostPort.onOpenChannel(navigator, uid) },
            onOpenRelatedArticle = { articleId -> navigator.navigate(ArticleDetailNavKey(articleId)) },
            onOpenPublishArticle = { articleId -> hostPort.onOpenPublishArticle(navigator, articleId) },
            onEditArticle = { articleId -> hostPort.onEditArticle(navigator, articleId) },
            onDeleteArticle = { articleId, _ -> hostPort.onDeleteArticle(navigator, articleId) { navigator.goBack() } },
            onReportArticle = { articleId -> hostPort.onReportArticle(navigator, articleId) },
            onPreviewArticleImages = { articleId, imageUrl -> hostPort.onPreviewMarkdownImage(articleId, imageUrl) },
            onOpenShareLink = { fid -> loaded.values.flatMap { it.shareLinks }.firstOrNull { it.fid == fid }?.let { hostPort.onOpenShareLink(navigator, it) } },
            onOpenArticleShare = { articleId -> loaded[articleId]?.let(hostPort::onOpenArticleShare) },
            onOpenTts = { content -> hostPort.onOpenTts(navigator, content) },
            onOpenAttachment = { articleId, fid ->
                val links = loaded[articleId]?.shareLinks.orEmpty()
                links.firstOrNull { it.fid == fid }?.let { hostPort.onOpenAttachment(it, links) }
            },
            onOpenMoreReviews = { articleId, _, reviewCount -> hostPort.onOpenArticleReviews(navigator, articleId, "", reviewCount) },
            markdownBody = { markdown, modifier, _ -> MarkdownBody(markdown, modifier) },
            reviewItemContent = { review, _, onReply, onLike, onDelete, _ ->
                val item = review as ChannelReviewItem
                hostPort.ReviewItemContent(
                    articleId = "",
                    reviewItem = item,
                    onReplyClick = { onReply(it.commentId) },
                    onLikeClick = { reviewed, _ -> onLike(reviewed.commentId) },
                    onUserClick = { hostPort.onOpenChannel(navigator, it.uid) },
                    onReviewDeleted = { onDelete(item.commentId) },
                )
            },
        )
        // Unlike the detail entry, this entry passes the real articleId to ReviewItemContent and
        // forwards like and delete callbacks unchanged. Reply taps go straight to the host's reply
        // screen for that article.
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

    /** The article's markdown body, in the view [articleMarkdownHtmlPort] attaches to a frame. */
    @Composable
    private fun MarkdownBody(markdown: String, modifier: Modifier) {
        // attach needs the lifecycle of the screen that shows the body, so it is read from the
        // composition here.
        val lifecycleOwner = LocalLifecycleOwner.current
        // A remembered one-slot array lets the effect reach the frame the factory made. It is not
        // Compose state, so writing it causes no recomposition.
        val frame = remember { arrayOfNulls<FrameLayout>(1) }
        // The factory stores each FrameLayout it creates so the effect below can attach into it.
        AndroidView(factory = { FrameLayout(it).also { f -> frame[0] = f } }, modifier = modifier)
        // Keyed on markdown, so new text disposes the old attachment before attaching again. If
        // frame[0] is still null, nothing is attached and onDispose has nothing to call.
        DisposableEffect(markdown) {
            // Attaches with an empty article id and font size 100, and ignores height reports.
            // Image taps reach the host preview with their two arguments reordered to articleId
            // then imageUrl.
            val detach = frame[0]?.let { articleMarkdownHtmlPort.attach(it, lifecycleOwner, "", markdown, 100, { url, id -> hostPort.onPreviewMarkdownImage(id, url) }, {}) }
            // Calls the function that attach returned, releasing the view before the next attach
            // or when the body leaves composition.
            onDispose { detach?.invoke() }
        }
    }
}
