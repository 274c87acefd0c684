/*
 * Defines the channel feature's data operations: suspend calls for chat messages, share links,
 * article publishing and editing, likes and reviews, plus Paging flows for choosing, searching and
 * reviewing articles. Article font size and review sort are exposed as mutable properties, while
 * currentUid is read-only.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.content.Context
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface ChannelStore {
    suspend fun getSubscribeList(uid: String): List<ChannelSubPackageDto>

    suspend fun getMessageList(toUid: String, msgId: String, count: Int, direction: String): List<ChannelMessageDto>

    /**
     * Callers that omit type send with the value "text".
     */
    suspend fun sendMessage(toUid: String, text: String, type: String = "text"): Any

    suspend fun sendImageMessage(toUid: String, imagePath: String)

    /**
     * Each map in fids describes one file, and the single type argument applies to the whole
     * batch.
     */
    suspend fun getFileShareLinks(fids: List<Map<String, String>>, type: Int): List<ChannelSharedLinkDto>

    suspend fun createShareLinkAndSend(fid: String, ownerUid: String): String

    fun getChooseMyArticles(keyword: String): Flow<PagingData<ChooseMyArticleItem>>

    fun searchChannelArticles(
        channelUid: String,
        channelLevel: Int,
        channelOwnerUid: String,
        keyword: String
    ): Flow<PagingData<SearchArticleItem>>

    suspend fun publishArticle(
        level: Int,
        title: String,
        content: String,
        links: List<String>,
        isPrivate: Int,
        imagesJson: String
    ): Any

    suspend fun editArticle(
        articleId: String,
        title: String,
        content: String,
        level: Int,
        links: List<String>,
        isPrivate: Int,
        imagesJson: String
    ): Any

    suspend fun getArticleDetail(articleId: String): ChannelArticleDetail

    /**
     * Unlike getArticleDetail, this may return null, so callers must handle an absent result.
     */
    suspend fun getArticleDetailForEdit(articleId: String): UserArticleDto?

    suspend fun loadRelatedArticles(articleId: String, channelUid: String, keyword: String): Triple<List<ChannelArticleItem>, List<ChannelArticleItem>, List<ChannelArticleItem>>

    suspend fun uploadArticleImages(paths: List<String>): List<ChannelArticleImageDto>

    suspend fun likeArticle(articleId: String, support: Int)

    suspend fun likeArticleReview(commentId: String, support: Int)

    fun formatChatTime(context: Context, millis: Long): String

    var articleFontSize: Int

    var articleReviewSort: String

    val currentUid: String

    /**
     * The sort default is evaluated on each call, so omitting it uses whatever articleReviewSort
     * holds at that moment; page and pageLimit have no defaults.
     */
    suspend fun fetchArticleReviews(
        articleId: String,
        sort: String = articleReviewSort,
        page: Int,
        pageLimit: Int
    ): List<ChannelReviewItem>

    /**
     * Here sort must be passed explicitly, unlike fetchArticleReviews.
     */
    fun getArticleReviews(articleId: String, sort: String): Flow<PagingData<ChannelReviewItem>>

    suspend fun sendArticleReview(articleId: String, content: String, atId: String): Any
}
