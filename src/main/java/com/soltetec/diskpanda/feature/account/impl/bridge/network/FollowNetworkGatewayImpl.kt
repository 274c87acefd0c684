/*
 * Bridges follow-list operations to the channel network data source, switching each call to the IO
 * dispatcher. A page fetch maps every user DTO, including its nested article list, into core-data
 * entries through the private toEntry extensions. Follow, unfollow and notice updates return
 * nothing, and their exceptions are not caught, so they reach the caller.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.model.FollowUserArticleEntry
import com.soltetec.diskpanda.core.data.account.model.FollowUserEntry
import com.soltetec.diskpanda.core.data.account.source.FollowNetworkGateway
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import com.soltetec.diskpanda.core.network.channel.model.ChannelFollowUserDto
import com.soltetec.diskpanda.core.network.channel.model.UserArticleDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * 关注列表相关网络能力的 Feature 实现。
 */
internal class FollowNetworkGatewayImpl @Inject constructor(
    private val channelNetworkDataSource: ChannelNetworkDataSource,
) : FollowNetworkGateway {

    override suspend fun fetchFollowUserPage(
        type: Int,
        sort: String,
        page: Int,
        pageSize: Int,
    ): List<FollowUserEntry> = withContext(Dispatchers.IO) {
        // type and sort are forwarded unchanged, and pageSize becomes the data source's pageLimit.
        channelNetworkDataSource.fetchFollowUsers(
            type = type,
            sort = sort,
            page = page,
            pageLimit = pageSize,
        ).map { userDto -> userDto.toEntry() }
    }

    override suspend fun followUser(uid: String) {
        withContext(Dispatchers.IO) {
            channelNetworkDataSource.followChannel(uid)
        }
    }

    override suspend fun cancelFollow(uid: String) {
        withContext(Dispatchers.IO) {
            channelNetworkDataSource.cancelFollowChannel(uid)
        }
    }

    override suspend fun updateChannelNotice(uid: String, notice: Int) {
        withContext(Dispatchers.IO) {
            channelNetworkDataSource.updateChannelNotice(uid, notice)
        }
    }

    /**
     * A null uid or avatar becomes an empty string, and a null article_list becomes an empty list,
     * so entries never hold those nulls. The other fields are copied as they are.
     */
    private fun ChannelFollowUserDto.toEntry(): FollowUserEntry {
        return FollowUserEntry(
            uid = uid.orEmpty(),
            username = username,
            channelName = channel_name,
            avatar = avatar.orEmpty(),
            articleCount = article_count,
            followCount = follow_count,
            followed = followed,
            followNotice = follow_notice,
            level = level,
            newArticleStatus = new_article_status,
            articleList = (article_list ?: emptyList()).map { item -> item.toEntry() },
        )
    }

    /**
     * A null id or title becomes an empty string. last_time is treated as seconds and multiplied
     * by 1000L, so 90 becomes 90000 milliseconds, computed in Long arithmetic.
     */
    private fun UserArticleDto.toEntry(): FollowUserArticleEntry {
        return FollowUserArticleEntry(
            id = id.orEmpty(),
            title = title.orEmpty(),
            lastTimeMillis = last_time * 1000L,
            level = level,
        )
    }
}
