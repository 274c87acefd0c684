/*
 * Immutable snapshot of everything the article detail page renders: the article and its author,
 * the reader's display settings, the comment composer flags, the loaded review page and three
 * article lists. Defaults describe a page with nothing loaded yet, newest-first sort and font size
 * 100.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelUserItem

data class ArticleDetailUiState(
    val article: ChannelArticleItem? = null,
    val channelUser: ChannelUserItem? = null,
    val backgroundUrl: String = "",
    val isOwner: Boolean = false,
    val sort: String = "update_time_desc",
    val fontSize: Int = 100,
    val showCommentComposer: Boolean = false,
    val sendingComment: Boolean = false,
    val reviews: List<ChannelReviewItem> = emptyList(),
    val hasMoreReviews: Boolean = false,
    val reviewsLoading: Boolean = false,
    val nextArticleList: List<ChannelArticleItem> = emptyList(),
    val hotArticleList: List<ChannelArticleItem> = emptyList(),
    val relatedArticleList: List<ChannelArticleItem> = emptyList(),
)
