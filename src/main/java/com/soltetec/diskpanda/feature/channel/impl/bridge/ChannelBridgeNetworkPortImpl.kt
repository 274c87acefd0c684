/*
 * Implements the channel bridge's network port by forwarding each call to one of four injected
 * data sources: channel, share, add-file dialog or notifications. Most methods return the data
 * source result unchanged. A few reshape it: the article detail is reduced to its id, the user
 * article page is reduced to a channel user or join info, and nullable ids become empty strings.
 * Nothing is caught here, so any exception from a data source reaches the caller of the suspend
 * function.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.model.ChannelUser
import com.soltetec.diskpanda.core.model.FileInfoResponse
import com.soltetec.diskpanda.core.model.ReportReason
import com.soltetec.diskpanda.core.model.ShareFileResponse
import com.soltetec.diskpanda.core.network.account.datasource.NotificationsNetworkDataSource
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleJoinInfo
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort
import javax.inject.Inject

class ChannelBridgeNetworkPortImpl @Inject constructor(
    private val channelNetworkDataSource: ChannelNetworkDataSource,
    private val shareNetworkDataSource: ShareNetworkDataSource,
    private val addFileDialogNetworkDataSource: AddFileDialogNetworkDataSource,
    private val notificationsNetworkDataSource: NotificationsNetworkDataSource,
) : ChannelBridgeNetworkPort {
    override suspend fun checkShareSubMap(fid: String): Map<String, String> {
        return shareNetworkDataSource.checkShareSubMap(fid)
    }

    override suspend fun deleteArticle(articleId: String) {
        channelNetworkDataSource.deleteArticle(articleId)
    }

    override suspend fun fetchArticleDetailId(articleId: String): String {
        // Yields an empty string when the detail has no article or the article has no id, so
        // callers cannot tell a missing article from an empty id.
        return channelNetworkDataSource.fetchArticleDetail(articleId).article?.id.orEmpty()
    }

    override suspend fun fetchChannelUserForJoin(channelUid: String): ChannelUser {
        // Only the first page with a single item is requested, because just the channel_user
        // header is read. A response without channel_user throws an IllegalStateException with no
        // message.
        return channelNetworkDataSource.fetchUserArticlePage(
            channelUid = channelUid,
            page = 1,
            pageLimit = 1,
            hot = 0,
        ).channel_user?.toLegacyChannelUser() ?: throw IllegalStateException()
    }

    override suspend fun fetchFileInfo(fid: String): FileInfoResponse {
        return addFileDialogNetworkDataSource.fetchFileInfo(fid)
    }

    override suspend fun fetchReportReasonList(): List<ReportReason> {
        return channelNetworkDataSource.fetchReportReasonList()
    }

    override suspend fun fetchUserArticleJoinInfo(channelUid: String): ChannelArticleJoinInfo {
        // Fetches the first page with a limit of 10, although only channel_user, uid and
        // subscribe_info are read from it.
        val userArticlePage = channelNetworkDataSource.fetchUserArticlePage(
            channelUid = channelUid,
            page = 1,
            pageLimit = 10,
            hot = 0,
        )
        // The page-level uid replaces the channel user's own uid before conversion. channelUser is
        // null when the page has no channel_user. subscribeLevel falls back to 0 when
        // subscribe_info or its level is missing.
        return ChannelArticleJoinInfo(
            channelUser = userArticlePage.channel_user?.copy(
                uid = userArticlePage.uid,
            )?.toLegacyChannelUser(),
            subscribeLevel = userArticlePage.subscribe_info?.level ?: 0,
        )
    }

    override suspend fun pinTopArticle(expireTimeSec: Long, articleId: String) {
        channelNetworkDataSource.pinTopArticle(
            expireTimeSec = expireTimeSec,
            articleId = articleId,
        )
    }

    override suspend fun queryChannelUidByChannelId(channelId: String): String {
        // A null uid from the data source becomes an empty string.
        return channelNetworkDataSource.queryChannelUidByChannelId(channelId).orEmpty()
    }

    override suspend fun queryShareFile(shareKey: String, pwd: String): ShareFileResponse {
        return shareNetworkDataSource.queryShareFileResponse(
            shareKey = shareKey,
            pwd = pwd,
        )
    }

    override suspend fun reportArticle(articleId: String, reason: String, reasonId: Int) {
        channelNetworkDataSource.reportArticle(
            articleId = articleId,
            reason = reason,
            reasonId = reasonId,
        )
    }

    override suspend fun updateUserSetting(key: String, value: String) {
        notificationsNetworkDataSource.updateUserSetting(
            key = key,
            value = value,
        )
    }
}
