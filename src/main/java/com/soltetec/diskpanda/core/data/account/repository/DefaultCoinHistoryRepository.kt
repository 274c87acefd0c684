package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.paging.CoinHistoryPagingSource
import com.soltetec.diskpanda.core.data.account.source.CoinHistoryNetworkGateway
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * EN: Default repository implementation for coin history list.
 * ZH: 平台币记录默认仓库实现。
 */
class DefaultCoinHistoryRepository @Inject constructor(
    private val coinHistoryNetworkGateway: CoinHistoryNetworkGateway
) : CoinHistoryRepository {

    /**
     * EN: Get paged coin history.
     * ZH: 获取分页平台币记录。
     *
     * @param enableLoadMore EN: Whether to allow load more (pagination). ZH: 是否启用加载更多（分页）。
     * @return EN: Flow<PagingData<Any>>. ZH: 分页数据流。
     */
    override fun getCoinHistoryPager(enableLoadMore: Boolean): Flow<PagingData<Any>> {
        // Not cached in a scope, so each collector triggers a fresh load.
        val config = pagingConfig()
        return Pager(
            config = config,
            pagingSourceFactory = {
                CoinHistoryPagingSource(
                    coinHistoryNetworkGateway,
                    enableLoadMore
                )
            }
        ).flow
    }

    /**
     * With the default of 15, integer division gives a prefetch distance of 7, and the initial
     * load is 15 items.
     */
    private fun pagingConfig(pageSize: Int = DEFAULT_PAGE_SIZE): PagingConfig {
        return PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize / 2,
            initialLoadSize = pageSize
        )
    }

    private companion object {
        const val DEFAULT_PAGE_SIZE = 15
    }
}
