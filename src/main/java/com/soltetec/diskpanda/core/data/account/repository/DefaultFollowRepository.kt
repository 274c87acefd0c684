/*
 * Exposes the follow list as a paged flow and passes follow, unfollow and notice-setting calls
 * straight to the network gateway. The pager calls the factory lambda whenever it needs a new
 * paging source, such as after a refresh. Every source it builds gets the type and sort given to
 * getFollowListPager, so those two values stay fixed for the life of the returned flow.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.paging.FollowUserPagingSource
import com.soltetec.diskpanda.core.data.account.model.FollowUserEntry
import com.soltetec.diskpanda.core.data.account.source.FollowNetworkGateway
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultFollowRepository @Inject constructor(
    private val followNetworkGateway: FollowNetworkGateway,
) : FollowRepository {
    override fun getFollowListPager(
        type: Int,
        sort: String,
    ): Flow<PagingData<FollowUserEntry>> = Pager(
        config = pagingConfig(),
        pagingSourceFactory = {
            FollowUserPagingSource(
                followNetworkGateway = followNetworkGateway,
                type = type,
                sort = sort,
            )
        },
    ).flow

    override suspend fun followUser(uid: String) {
        followNetworkGateway.followUser(uid)
    }

    override suspend fun cancelFollow(uid: String) {
        followNetworkGateway.cancelFollow(uid)
    }

    override suspend fun updateNotice(uid: String, notice: Int) {
        followNetworkGateway.updateChannelNotice(uid, notice)
    }

    /**
     * With the default size of 10, prefetchDistance is 10 / 2 = 5, so the next page loads when the
     * user is within 5 items of the loaded edge. The first load fetches 10 items instead of
     * Paging's default of three pages, which would be 30.
     */
    private fun pagingConfig(pageSize: Int = DEFAULT_PAGE_SIZE): PagingConfig = PagingConfig(
        pageSize = pageSize,
        prefetchDistance = pageSize / 2,
        initialLoadSize = pageSize,
    )

    private companion object {
        const val DEFAULT_PAGE_SIZE: Int = 10
    }
}
