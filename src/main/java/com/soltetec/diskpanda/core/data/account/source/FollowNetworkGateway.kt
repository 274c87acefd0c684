/*
 * Declares a follow list fetch by type, sort, page and pageSize, plus follow, unfollow and channel
 * notice update calls keyed by uid.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.data.account.model.FollowUserEntry

interface FollowNetworkGateway {
    suspend fun fetchFollowUserPage(
        type: Int,
        sort: String,
        page: Int,
        pageSize: Int
    ): List<FollowUserEntry>

    suspend fun followUser(uid: String)
    suspend fun cancelFollow(uid: String)
    suspend fun updateChannelNotice(uid: String, notice: Int)
}
