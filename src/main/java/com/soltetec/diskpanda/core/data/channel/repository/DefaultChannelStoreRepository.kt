/*
 * Implements the channel repository by passing each call to ChannelNetworkDataSource and turning
 * network responses into Entry models through mapper extension functions. One-shot operations are
 * suspend functions: reads return a mapped list or a single entry, and writes such as publishing,
 * editing, liking and messaging return nothing. The screens for choosing your own articles,
 * searching a channel and listing reviews get a Flow of PagingData instead. Each of those comes
 * from a Pager whose factory builds a new paging source over the same data source. The only shared
 * state is the injected data source and two page-size constants, and no result is cached here.
 */
package com.soltetec.diskpanda.core.data.channel.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.channel.mapper.buildRelatedArticlesEntry
import com.soltetec.diskpanda.core.data.channel.mapper.toArticleDetailEntry
import com.soltetec.diskpanda.core.data.channel.mapper.toArticleEditEntry
import com.soltetec.diskpanda.core.data.channel.mapper.toMessageEntry
import com.soltetec.diskpanda.core.data.channel.mapper.toReviewEntry
import com.soltetec.diskpanda.core.data.channel.mapper.toShareLinkEntry
import com.soltetec.diskpanda.core.data.channel.mapper.toSubscribePackageEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleDetailEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleEditEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleShareLinkEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelMessageEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelRelatedArticlesEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelReviewEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelSubscribePackageEntry
import com.soltetec.diskpanda.core.data.channel.paging.ArticleDetailReviewPagingSource
import com.soltetec.diskpanda.core.data.channel.paging.ChannelSearchArticlePagingSource
import com.soltetec.diskpanda.core.data.channel.paging.ChooseMyArticlePagingSource
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import kotlinx.coroutines.flow.Flow
import java.io.File
import javax.inject.Inject

class DefaultChannelStoreRepository @Inject constructor(
    private val channelNetworkDataSource: ChannelNetworkDataSource
) : ChannelStoreRepository {

    override suspend fun getSubscribePackages(uid: String): List<ChannelSubscribePackageEntry> {
        // A null level_list becomes an empty list through orEmpty, so a user with no subscribe
        // levels gets an empty result instead of an exception.
        return channelNetworkDataSource.fetchSubscribeList(uid)
            .level_list.orEmpty()
            .map { it.toSubscribePackageEntry() }
    }

    override suspend fun getFileShareLinks(fids: List<Map<String, String>>, type: Int): List<ChannelArticleShareLinkEntry> {
        // Each response item is mapped one to one, so the result keeps the data source's order and
        // count.
        return channelNetworkDataSource.fetchFileShareLinks(fids, type).map { it.toShareLinkEntry() }
    }

    override suspend fun uploadArticleImage(file: File): String {
        return channelNetworkDataSource.uploadArticleImage(file)
    }

    override suspend fun publishArticle(
        level: Int,
        title: String,
        content: String,
        links: List<String>,
        isPrivate: Int,
        imagesJson: String
    ) {
        channelNetworkDataSource.publishArticle(
            level,
            title,
            content,
            links,
            isPrivate,
            imagesJson
        )
    }

    override fun getChooseMyArticles(userUid: String, keyword: String): Flow<PagingData<ChannelArticleEntry>> {
        // Pager calls this factory lambda whenever it needs a new PagingSource, for example after
        // invalidation, because a PagingSource instance cannot be reused once invalidated. With
        // only pageSize set to 10, Paging's default first load is three pages, which is 30 items.
        return Pager(
            config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE)
        ) {
            ChooseMyArticlePagingSource(
                channelNetworkDataSource = channelNetworkDataSource,
                userUid = userUid,
                keyword = keyword
            )
        }.flow
    }

    override fun searchChannelArticles(
        channelUid: String,
        keyword: String,
        type: Int
    ): Flow<PagingData<ChannelArticleEntry>> {
        return Pager(
            config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE)
        ) {
            // The arguments are positional, and their order of type, keyword, channelUid differs
            // from this method's parameter order. Any change to the constructor's signature must
            // keep them aligned.
            ChannelSearchArticlePagingSource(
                channelNetworkDataSource,
                type,
                keyword,
                channelUid
            )
        }.flow
    }

    override suspend fun getMessageList(
        toUid: String,
        msgId: String,
        count: Int,
        direction: String
    ): List<ChannelMessageEntry> {
        // msgId, count and direction are forwarded untouched, so the data source decides which
        // window of messages is returned. Each item is then mapped to a ChannelMessageEntry.
        return channelNetworkDataSource.fetchMessageList(
            toUid,
            msgId,
            count,
            direction
        ).map { it.toMessageEntry() }
    }

    override suspend fun sendMessage(toUid: String, text: String, type: String) {
        channelNetworkDataSource.sendTextMessage(toUid, text, type)
    }

    override suspend fun createShareLinkAndSend(fid: String, ownerUid: String): String {
        // The string from createChatShareLink is returned as is, with no mapping.
        return channelNetworkDataSource.createChatShareLink(fid, ownerUid)
    }

    override suspend fun sendArticleReview(articleId: String, content: String, atId: String) {
        channelNetworkDataSource.sendArticleReview(articleId, content, atId)
    }

    override suspend fun fetchArticleReviews(
        articleId: String,
        sort: String,
        page: Int,
        pageLimit: Int
    ): List<ChannelReviewEntry> {
        // This is the non-paged way to get reviews, where the caller chooses page and pageLimit.
        // getArticleReviews gives the same data through Paging.
        return channelNetworkDataSource.fetchArticleReviews(
            articleId,
            sort,
            page,
            pageLimit
        ).map { it.toReviewEntry() }
    }

    override suspend fun getArticleDetail(articleId: String): ChannelArticleDetailEntry {
        val response = channelNetworkDataSource.fetchArticleDetail(articleId)
        // The whole detail response is mapped here, while getArticleForEdit uses only its article
        // field.
        return response.toArticleDetailEntry()
    }

    override suspend fun editArticle(
        articleId: String,
        title: String,
        content: String,
        level: Int,
        links: List<String>,
        isPrivate: Int,
        imagesJson: String
    ) {
        channelNetworkDataSource.editArticle(
            articleId,
            title,
            content,
            level,
            links,
            isPrivate,
            imagesJson
        )
    }

    override suspend fun getArticleForEdit(articleId: String): ChannelArticleEditEntry {
        // Uses the same request as getArticleDetail. A response without an article throws
        // IllegalStateException with the message article_not_found, which callers must catch.
        val article = channelNetworkDataSource.fetchArticleDetail(articleId).article
            ?: throw IllegalStateException("article_not_found")
        return article.toArticleEditEntry()
    }

    override suspend fun loadRelatedArticles(articleId: String, channelUid: String, keyword: String): ChannelRelatedArticlesEntry {
        // The three requests run one after another in the calling coroutine, and each asks for at
        // most 6 items. If any of them throws, the exception propagates and no partial entry is
        // built.
        val nextArticle = channelNetworkDataSource.fetchNextArticles(articleId, RELATED_PAGE_LIMIT)
        val hotArticle = channelNetworkDataSource.fetchHotArticles(channelUid, RELATED_PAGE_LIMIT)
        // The related search always asks for page 1, so only the first 6 matches are used.
        val relatedArticle = channelNetworkDataSource.fetchRelatedArticles(
            articleId,
            channelUid,
            keyword,
            1,
            RELATED_PAGE_LIMIT
        )
        return buildRelatedArticlesEntry(
            nextArticle,
            hotArticle,
            relatedArticle
        )
    }

    override suspend fun likeArticle(articleId: String, support: Int) {
        channelNetworkDataSource.setArticleLike(articleId, support)
    }

    override suspend fun likeArticleReview(commentId: String, support: Int) {
        channelNetworkDataSource.setArticleReviewLike(commentId, support)
    }

    override fun getArticleReviews(
        articleId: String,
        sort: String
    ): Flow<PagingData<ChannelReviewEntry>> {
        return Pager(
            config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, initialLoadSize = DEFAULT_PAGE_SIZE)
        ) {
            ArticleDetailReviewPagingSource(
                channelNetworkDataSource,
                articleId,
                sort
            )
        }.flow
    }

    /**
     * DEFAULT_PAGE_SIZE is used by all three Pagers, and RELATED_PAGE_LIMIT caps each of the three
     * related-article lists.
     */
    private companion object {
        const val DEFAULT_PAGE_SIZE = 10
        const val RELATED_PAGE_LIMIT = 6
    }
}
