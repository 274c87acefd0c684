/*
 * Declares the suspending network calls the channel bridge relies on. They cover share-file and
 * file lookups, channel and article id resolution, join details, article deletion, pinning and
 * reporting, and user settings. Every method suspends, so callers must invoke them from a
 * coroutine.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import com.soltetec.diskpanda.core.model.ChannelUser
import com.soltetec.diskpanda.core.model.FileInfoResponse
import com.soltetec.diskpanda.core.model.ReportReason
import com.soltetec.diskpanda.core.model.ShareFileResponse

interface ChannelBridgeNetworkPort {
    suspend fun queryShareFile(shareKey: String, pwd: String): ShareFileResponse
    /**
     * Resolves a channel id to a channel uid, the kind of value fetchChannelUserForJoin and
     * fetchUserArticleJoinInfo take.
     */
    suspend fun queryChannelUidByChannelId(channelId: String): String
    suspend fun fetchChannelUserForJoin(channelUid: String): ChannelUser
    suspend fun fetchArticleDetailId(articleId: String): String
    suspend fun deleteArticle(articleId: String)
    suspend fun pinTopArticle(expireTimeSec: Long, articleId: String)
    suspend fun fetchReportReasonList(): List<ReportReason>
    suspend fun reportArticle(articleId: String, reason: String, reasonId: Int)
    suspend fun checkShareSubMap(fid: String): Map<String, String>
    suspend fun updateUserSetting(key: String, value: String)
    suspend fun fetchFileInfo(fid: String): FileInfoResponse
    suspend fun fetchUserArticleJoinInfo(channelUid: String): ChannelArticleJoinInfo
}
