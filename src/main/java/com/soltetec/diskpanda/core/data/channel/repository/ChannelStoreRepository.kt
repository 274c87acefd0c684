/*
 * Declares the channel store's data operations: subscription packages, publishing and editing
 * articles, images, reviews, direct messages, share links and likes. Most of them are suspending
 * one-shot requests. Three return Flows of PagingData that a caller collects to page through
 * results: getChooseMyArticles, searchChannelArticles and getArticleReviews.
 */
package com.soltetec.diskpanda.core.data.channel.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleDetailEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleEditEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleShareLinkEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelMessageEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelRelatedArticlesEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelReviewEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelSubscribePackageEntry

import java.io.File

import kotlinx.coroutines.flow.Flow

interface ChannelStoreRepository {
    suspend fun getSubscribePackages(uid: String): List<ChannelSubscribePackageEntry>

    /**
     * Images arrive as a JSON string that is already serialized, while links are a plain list.
     * isPrivate is an Int flag, not a Boolean.
     */
    suspend fun publishArticle(
        level: Int,
        title: String,
        content: String,
        links: List<String>,
        isPrivate: Int,
        imagesJson: String,
    )

    /**
     * Takes the same fields as publishArticle, plus the id of the article being edited.
     */
    suspend fun editArticle(
        articleId: String,
        title: String,
        content: String,
        level: Int,
        links: List<String>,
        isPrivate: Int,
        imagesJson: String,
    )

    suspend fun getArticleDetail(articleId: String): ChannelArticleDetailEntry

    suspend fun uploadArticleImage(file: File): String

    suspend fun getArticleForEdit(articleId: String): ChannelArticleEditEntry

    suspend fun sendArticleReview(
        articleId: String,
        content: String,
        atId: String,
    )

    /**
     * Fetches a single page of reviews for an explicit page and limit. getArticleReviews provides
     * the same sort as a paged Flow.
     */
    suspend fun fetchArticleReviews(
        articleId: String,
        sort: String,
        page: Int,
        pageLimit: Int,
    ): List<ChannelReviewEntry>

    suspend fun getMessageList(
        toUid: String,
        msgId: String,
        count: Int,
        direction: String,
    ): List<ChannelMessageEntry>

    suspend fun sendMessage(
        toUid: String,
        text: String,
        type: String,
    )

    suspend fun createShareLinkAndSend(
        fid: String,
        ownerUid: String,
    ): String

    /**
     * Takes several fid maps in one call and returns a list of share link entries.
     */
    suspend fun getFileShareLinks(
        fids: List<Map<String, String>>,
        type: Int,
    ): List<ChannelArticleShareLinkEntry>

    /**
     * Returns a Flow instead of suspending, so results arrive as PagingData while the caller
     * collects it.
     */
    fun getChooseMyArticles(
        userUid: String,
        keyword: String,
    ): Flow<PagingData<ChannelArticleEntry>>

    fun searchChannelArticles(
        channelUid: String,
        keyword: String,
        type: Int,
    ): Flow<PagingData<ChannelArticleEntry>>

    suspend fun loadRelatedArticles(
        articleId: String,
        channelUid: String,
        keyword: String,
    ): ChannelRelatedArticlesEntry

    fun getArticleReviews(
        articleId: String,
        sort: String,
    ): Flow<PagingData<ChannelReviewEntry>>

    /**
     * support is an Int, not a Boolean. likeArticleReview below has the same shape, keyed by a
     * comment id.
     */
    suspend fun likeArticle(
        articleId: String,
        support: Int,
    )

    suspend fun likeArticleReview(
        commentId: String,
        support: Int,
    )
}
