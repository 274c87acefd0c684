/*
 * Declares the suspend calls the channel features make against the server, each returning a
 * transfer object, a plain value or nothing, so callers must run them in a coroutine.
 * ChannelNetworkModule binds FebBoxClientChannelNetworkDataSource as the instance injected for
 * this interface. Reads return list, page or detail DTOs, while calls that change state return
 * Unit, so their failures can only surface as thrown exceptions.
 */
package com.soltetec.diskpanda.core.network.channel.datasource

import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.core.model.FebCoinSubPlan
import com.soltetec.diskpanda.core.model.ReportReason
import com.soltetec.diskpanda.core.network.channel.model.ArticleDetailResponseDto
import com.soltetec.diskpanda.core.network.channel.model.ArticleReviewDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelFollowUserDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelMessageNetworkDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelSubListResponseDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelTabArticleNetworkItem
import com.soltetec.diskpanda.core.network.channel.model.SharedLinkDto
import com.soltetec.diskpanda.core.network.channel.model.TtsVoiceNameDto
import com.soltetec.diskpanda.core.network.channel.model.UserArticleDto
import com.soltetec.diskpanda.core.network.channel.model.UserArticleListResponseDto
import java.io.File

/**
 * Channel network calls: chat messages, share links, articles and their reviews, follows and
 * subscriptions, coin plans.
 */
interface ChannelNetworkDataSource {
    /**
     * Loads a page of chat messages exchanged with toUid, anchored at messageId; count and
     * direction are passed through as given, with direction typed as a plain String.
     */
    suspend fun fetchMessageList(toUid: String, messageId: String, count: Int, direction: String): List<ChannelMessageNetworkDto>
    suspend fun sendTextMessage(toUid: String, text: String, type: String)
    /**
     * An image message carries the file plus its width and height, which the caller supplies
     * separately rather than having them read from the file here.
     */
    suspend fun sendImageMessage(toUid: String, imageWidth: Int, imageHeight: Int, file: File)
    /**
     * readOnly and expireDays are plain Ints and the link comes back as a String;
     * createChatShareLink below takes only the file and its owner.
     */
    suspend fun createShareLink(fid: String, ownerUid: String, readOnly: Int, expireDays: Int): String
    suspend fun createChatShareLink(fid: String, ownerUid: String): String
    /**
     * Pairs with downloadRemoteFile, whose downloadUrl parameter takes a String like the one
     * returned here; that call is handed the target File and returns Unit.
     */
    suspend fun fetchFileDownloadUrl(fid: String, shareFid: String, fromUid: String): String
    suspend fun downloadRemoteFile(downloadUrl: String, targetFile: File)
    /**
     * The result is nullable: a channel id may resolve to no uid, so callers must handle null.
     */
    suspend fun queryChannelUidByChannelId(channelId: String): String?
    suspend fun fetchUserArticleSummary(channelUid: String, page: Int, pageLimit: Int): UserArticleListResponseDto
    /**
     * hot is typed Any, so this signature accepts any value for it and no type check of it happens
     * here.
     */
    suspend fun fetchUserArticlePage(channelUid: String, page: Int, pageLimit: Int, hot: Any): UserArticleListResponseDto
    suspend fun fetchUserArticlesForTab(channelUid: String, page: Int, pageLimit: Int): List<ChannelTabArticleNetworkItem>
    suspend fun searchMyArticles(userUid: String, keyword: String, page: Int, pageLimit: Int): List<UserArticleDto>
    /**
     * Unlike searchMyArticles, this search also takes a numeric type and the channel uid besides
     * keyword and paging.
     */
    suspend fun searchChannelArticles(type: Int, keyword: String, channelUid: String, page: Int, pageLimit: Int): List<UserArticleDto>
    suspend fun fetchFebCoinRenewPlans(): List<FebCoinSubPlan>
    suspend fun fetchNovelVoiceList(): List<TtsVoiceNameDto>
    suspend fun fetchChargeCoinList(): List<Coin>
    suspend fun fetchSubChargeCoinList(): List<Coin>
    suspend fun fetchSubscribeList(channelUid: String): ChannelSubListResponseDto
    suspend fun fetchHotArticles(channelUid: String, pageLimit: Int): UserArticleListResponseDto
    suspend fun fetchArticleDetail(articleId: String): ArticleDetailResponseDto
    suspend fun fetchArticleReviews(articleId: String, sort: String, page: Int, pageLimit: Int): List<ArticleReviewDto>
    suspend fun setArticleLike(articleId: String, support: Int)
    suspend fun setArticleReviewLike(commentId: String, support: Int)
    suspend fun reportArticle(articleId: String, reason: String, reasonId: Int)
    suspend fun fetchReportReasonList(): List<ReportReason>
    suspend fun sendArticleReview(articleId: String, content: String, atId: String)
    suspend fun followChannel(channelUid: String)
    suspend fun cancelFollowChannel(channelUid: String)
    suspend fun updateChannelNotice(channelUid: String, notice: Int)
    suspend fun fetchFollowUsers(type: Int, sort: String, page: Int, pageLimit: Int): List<ChannelFollowUserDto>
    suspend fun fetchFollowRecentArticles(page: Int, pageLimit: Int): List<ChannelTabArticleNetworkItem>
    suspend fun cancelSubscribe(channelUid: String)
    /**
     * checkJoinChannel and subscribeChannel both take channelUid, level and period, and
     * subscribeChannel adds a confirm flag; rejoinChannel needs only the channel uid.
     */
    suspend fun checkJoinChannel(channelUid: String, level: Int, period: String)
    suspend fun rejoinChannel(channelUid: String)
    suspend fun subscribeChannel(channelUid: String, level: Int, confirm: Int, period: String)
    suspend fun fetchRecommendArticles(page: Int, pageLimit: Int): List<ChannelTabArticleNetworkItem>
    suspend fun fetchNextArticles(articleId: String, pageLimit: Int): List<UserArticleDto>
    suspend fun fetchRelatedArticles(currentArticleId: String, channelUid: String, keyword: String, page: Int, pageLimit: Int): List<UserArticleDto>
    suspend fun uploadArticleImage(file: File): String
    suspend fun uploadChannelBackground(file: File): String
    /**
     * Each file is described by a string map and type is an Int chosen by the caller;
     * publishArticle and editArticle take share links as a List of Strings.
     */
    suspend fun fetchFileShareLinks(files: List<Map<String, String>>, type: Int): List<SharedLinkDto>
    /**
     * Images travel as one nullable String, imagesJson, not as a list; editArticle takes the same
     * fields plus the article id but in a different order, with level after content, so positional
     * calls do not carry over.
     */
    suspend fun publishArticle(level: Int, title: String, content: String, shareLinks: List<String>, isPrivate: Int, imagesJson: String?)
    suspend fun editArticle(articleId: String, title: String, content: String, level: Int, shareLinks: List<String>, isPrivate: Int, imagesJson: String?)
    suspend fun pinTopArticle(expireTimeSec: Long, articleId: String)
    suspend fun deleteArticle(articleId: String)
}
