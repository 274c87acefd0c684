package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * EN: Repository interface for coin history list.
 * ZH: 平台币记录列表仓库接口。
 */
interface CoinHistoryRepository {
    /**
     * EN: Get paged coin history.
     * ZH: 获取分页平台币记录。
     * @param enableLoadMore EN: Whether to allow load more. ZH: 是否启用加载更多。
     * @return EN: Flow<PagingData<Any>>. ZH: 分页数据流。
     */
    fun getCoinHistoryPager(enableLoadMore: Boolean = true): Flow<PagingData<Any>>
}
