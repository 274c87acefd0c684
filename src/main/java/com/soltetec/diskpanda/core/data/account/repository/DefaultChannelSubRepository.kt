/*
 * Delegates the subscription summary to the gateway and builds paged subscription lists, where
 * every paging source the pager creates keeps the caller's expireOnly filter; the pager flow is
 * returned as is, without caching here.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.model.ChannelSubTopDataEntry
import com.soltetec.diskpanda.core.data.account.paging.ChannelSubPagingSource
import com.soltetec.diskpanda.core.data.account.source.ChannelSubNetworkGateway
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * EN: Default repository implementation for channel subscription.
 * ZH: 频道订阅默认仓库实现。
 */
class DefaultChannelSubRepository @Inject constructor(
    private val channelSubNetworkGateway: ChannelSubNetworkGateway
) : ChannelSubRepository {

    /**
     * EN: Get top channel subscription summary.
     * ZH: 获取频道订阅顶部汇总数据。
     */
    override suspend fun fetchChannelSubTopData(): ChannelSubTopDataEntry {
        // Any failure thrown by the gateway reaches the caller unchanged.
        return channelSubNetworkGateway.fetchChannelSubTopData()
    }

    /**
     * EN: Get paged channel subscription list.
     * ZH: 获取频道订阅分页列表。
     */
    override fun getChannelSubPager(expireOnly: Int): Flow<PagingData<Any>> {
        val config = pagingConfig()
        // A new Pager is built on each call, and the factory lambda makes a fresh source whenever
        // the previous one is invalidated.
        return Pager(
            config = config,
            pagingSourceFactory = { ChannelSubPagingSource(channelSubNetworkGateway, expireOnly) }
        ).flow
    }

    private fun pagingConfig(pageSize: Int = DEFAULT_PAGE_SIZE): PagingConfig {
        // With the default page size of 10, integer division gives a prefetch distance of 5, and
        // the first load asks for 10 items.
        return PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize / 2,
            initialLoadSize = pageSize
        )
    }

    private companion object {
        const val DEFAULT_PAGE_SIZE = 10
    }
}
