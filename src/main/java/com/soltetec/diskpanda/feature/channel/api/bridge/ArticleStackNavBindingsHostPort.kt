/*
 * The article screens call this contract for host-provided rows and actions. Most actions take the
 * Navigator, so the host decides where each destination goes. Share, attachment and image-preview
 * calls take only their data.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Host-side actions and content the article screens call: review rows, article deletion, editing,
 * sharing, attachments and navigation to related destinations.
 */
interface ArticleStackNavBindingsHostPort {
    /**
     * The caller supplies what each tap does. onLikeClick receives the review together with a
     * Boolean flag.
     */
    @Composable
    fun ReviewItemContent(
        articleId: String,
        reviewItem: ChannelReviewItem,
        onReplyClick: (ChannelReviewItem) -> Unit,
        onLikeClick: (ChannelReviewItem, Boolean) -> Unit,
        onUserClick: (ChannelReviewItem) -> Unit,
        onReviewDeleted: () -> Unit,
    )

    /**
     * onDeleted is the caller's continuation once deletion is done; the article stack passes a
     * goBack there.
     */
    fun onDeleteArticle(navigator: Navigator, articleId: String, onDeleted: () -> Unit)
    fun onEditArticle(navigator: Navigator, articleId: String)
    /**
     * sort may be an empty string; the article detail entry passes one.
     */
    fun onOpenArticleReviews(navigator: Navigator, articleId: String, sort: String, commentCount: Int)
    fun onOpenArticleShare(channelArticle: ChannelArticleItem)
    /**
     * allChannelLinks is passed along with the chosen link so the host receives the article's
     * whole link list.
     */
    fun onOpenAttachment(channelLink: ChannelSharedLink, allChannelLinks: List<ChannelSharedLink>)
    fun onOpenChannel(navigator: Navigator, uid: String)
    fun onOpenPublishArticle(navigator: Navigator, articleId: String?)
    fun onOpenRelatedArticle(navigator: Navigator, channelArticle: ChannelArticleItem)
    fun onOpenReply(navigator: Navigator, commentId: String, articleId: String)
    fun onOpenShareLink(navigator: Navigator, channelLink: ChannelSharedLink)
    fun onOpenTts(navigator: Navigator, content: String)
    fun onPreviewArticleImages(urls: List<String>, index: Int)
    fun onPreviewMarkdownImage(articleId: String, imageUrl: String)
    fun onReportArticle(navigator: Navigator, articleId: String)
}
