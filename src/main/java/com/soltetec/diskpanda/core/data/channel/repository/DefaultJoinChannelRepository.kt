/*
 * Builds the data for a join-channel screen by requesting a user's article summary and the
 * channel's subscription list at the same time, then merging both replies with values the caller
 * already holds. loadJoinChannelData runs both requests inside one coroutineScope, so they finish
 * or fail together. The private toEntry mappers turn network DTOs into entries and fill gaps with
 * the caller's values. rejoinChannel and cancelSubscribe only forward to the network data source.
 */
package com.soltetec.diskpanda.core.data.channel.repository

import com.soltetec.diskpanda.core.data.channel.model.JoinChannelDataEntry
import com.soltetec.diskpanda.core.data.channel.model.JoinChannelSubPackageEntry
import com.soltetec.diskpanda.core.data.channel.model.JoinChannelUserEntry
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import com.soltetec.diskpanda.core.network.channel.model.ChannelSubPackageDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelUserDto
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

class DefaultJoinChannelRepository @Inject constructor(
    private val channelNetworkDataSource: ChannelNetworkDataSource,
) : JoinChannelRepository {

    override suspend fun loadJoinChannelData(
        uid: String,
        username: String,
        avatar: String,
        articleCount: Int,
        followCount: Int,
        fallbackLevel: Int,
    ): JoinChannelDataEntry = coroutineScope {
        // Both requests start before either await, so they run concurrently; if one throws,
        // coroutineScope cancels the other and rethrows to the caller.
        val userArticleDeferred = async {
            channelNetworkDataSource.fetchUserArticleSummary(uid, 1, 1)
        }
        val subResponseDeferred = async {
            channelNetworkDataSource.fetchSubscribeList(channelUid = uid)
        }

        val userArticle = userArticleDeferred.await()
        val subResponse = subResponseDeferred.await()

        // If the summary carries no channel_user, every field comes from the caller, and username
        // also serves as the channel name.
        val channelUser = userArticle.channel_user?.let {
            it.toEntry(uid, username, avatar, articleCount, followCount)
        } ?: JoinChannelUserEntry(
            uid = uid,
            username = username,
            channelName = username,
            avatar = avatar,
            articleCount = articleCount,
            followCount = followCount,
        )

        // The level is chosen in this order: the first package in level_list with subscribed == 1,
        // then subscribe_info.level, then fallbackLevel. For example, levels [1, 2, 3] with only
        // level 2 subscribed give 2, while no subscribed entry and a null subscribe_info give
        // fallbackLevel.
        val currentLevel = userArticle.subscribe_info?.level ?: fallbackLevel
        val levelFromSub = subResponse.level_list
            ?.firstOrNull { it.subscribed == 1 }
            ?.level
            ?: currentLevel

        JoinChannelDataEntry(
            channelUser = channelUser,
            level = levelFromSub,
            yearDiscount = subResponse.channel_level_annual_discount,
            levelList = (subResponse.level_list ?: emptyList()).map { it.toEntry() },
        )
    }

    /**
     * Both calls delegate straight to the data source and keep no local state; its errors reach
     * the caller unchanged.
     */
    override suspend fun rejoinChannel(channelUid: String) {
        channelNetworkDataSource.rejoinChannel(channelUid = channelUid)
    }

    override suspend fun cancelSubscribe(channelUid: String) {
        channelNetworkDataSource.cancelSubscribe(channelUid = channelUid)
    }

    private fun ChannelUserDto.toEntry(
        fallbackUid: String,
        fallbackUsername: String,
        fallbackAvatar: String,
        fallbackArticleCount: Int,
        fallbackFollowCount: Int,
    ): JoinChannelUserEntry {
        // Null or blank strings fall back to the caller's values, so a uid of "" or "  " becomes
        // fallbackUid.
        val resolvedUid = uid?.ifBlank { fallbackUid } ?: fallbackUid
        val resolvedChannelName = channel_name?.ifBlank { fallbackUsername } ?: fallbackUsername
        val resolvedUsername = username?.ifBlank { fallbackUsername } ?: fallbackUsername
        val resolvedAvatar = avatar?.ifBlank { fallbackAvatar } ?: fallbackAvatar
        // Zero counts as missing here: an article_count of 0 with a fallback of 12 yields 12,
        // while 5 stays 5.
        val resolvedArticleCount = if (article_count != 0) article_count else fallbackArticleCount
        val resolvedFollowCount = if (follow_count != 0) follow_count else fallbackFollowCount

        return JoinChannelUserEntry(
            uid = resolvedUid,
            channelName = resolvedChannelName,
            username = resolvedUsername,
            avatar = resolvedAvatar,
            articleCount = resolvedArticleCount,
            followCount = resolvedFollowCount,
        )
    }

    /**
     * Null strings become empty strings, and all other fields are copied as they are.
     */
    private fun ChannelSubPackageDto.toEntry(): JoinChannelSubPackageEntry {
        return JoinChannelSubPackageEntry(
            uid = uid ?: "",
            name = name ?: "",
            level = level,
            amountMonth = amount_month,
            amountYear = amount_year,
            color = color,
            description = description ?: "",
            subscribeType = subscribe_type,
            subscribed = subscribed,
            auto = auto,
            expireTime = expire_time,
            nextRenewalTime = next_renewal_time,
        )
    }
}
