package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.model.ChannelSubTopDataEntry
import kotlinx.coroutines.flow.Flow

/**
 * EN: Repository interface for channel subscription.
 * ZH: 频道订阅仓库接口。
 */
interface ChannelSubRepository {
    /**
     * EN: Get top channel subscription summary.
     * ZH: 获取频道订阅顶部汇总数据。
     * @return EN/ZH: ChannelSubTopDataEntry.
     */
    suspend fun fetchChannelSubTopData(): ChannelSubTopDataEntry

    /**
     * EN: Get paged channel subscription list.
     * ZH: 获取频道订阅分页列表。
     * @param expireOnly expire_only filter passed to the paging source
     * @return EN/ZH: Flow<PagingData<Any>>
     */
    fun getChannelSubPager(expireOnly: Int): Flow<PagingData<Any>>
}
