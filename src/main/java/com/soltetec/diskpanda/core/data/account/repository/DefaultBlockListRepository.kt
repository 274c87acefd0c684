package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.data.account.paging.BlockListPagingSource
import com.soltetec.diskpanda.core.data.account.source.BlockListNetworkGateway
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * EN: Default repository implementation for block list.
 * ZH: 屏蔽列表默认仓库实现。
 */
class DefaultBlockListRepository @Inject constructor(
    private val blockListNetworkGateway: BlockListNetworkGateway
) : BlockListRepository {

    /**
     * EN: Get paged block list.
     * ZH: 获取分页屏蔽列表。
     *
     * @param scope EN: Coroutine scope for cache lifecycle. ZH: 缓存生命周期协程作用域。
     * @return EN: Flow<PagingData<Any>>. ZH: 分页数据流。
     */
    override fun getBlockListPager(scope: CoroutineScope): Flow<PagingData<Any>> {
        // A new Pager is built on each call, so callers should keep one returned flow rather than
        // call this repeatedly.
        val config = pagingConfig()
        // cachedIn ties the loaded pages to the given scope, so they survive re-collection until
        // that scope is cancelled.
        return Pager(
            config = config,
            pagingSourceFactory = { BlockListPagingSource(blockListNetworkGateway) }
        ).flow.cachedIn(scope)
    }

    /**
     * EN: Unblock target user.
     * ZH: 取消屏蔽目标用户。
     *
     * @param uid EN: target uid. ZH: 目标用户 uid。
     */
    override suspend fun unblockUser(uid: String) {
        blockListNetworkGateway.unblockUser(uid)
    }

    /**
     * With the default of 20, prefetch starts 10 items before the end and the first load fetches
     * 20 instead of Paging's usual 3x page size.
     */
    private fun pagingConfig(pageSize: Int = DEFAULT_PAGE_SIZE): PagingConfig {
        return PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize / 2,
            initialLoadSize = pageSize
        )
    }

    private companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }
}
