package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * EN: Repository interface for block list management.
 * ZH: 屏蔽列表管理仓库接口。
 */
interface BlockListRepository {
    /**
     * EN: Get paged block list.
     * ZH: 获取分页屏蔽列表。
     * @param scope EN: Coroutine scope. ZH: 协程作用域。
     * @return EN: Flow<PagingData<Any>>. ZH: 分页数据流。
     */
    fun getBlockListPager(scope: CoroutineScope): Flow<PagingData<Any>>

    /**
     * EN: Unblock one user by uid.
     * ZH: 取消屏蔽指定用户。
     * @param uid EN: Target uid. ZH: 目标用户 uid。
     * @return Unit
     */
    suspend fun unblockUser(uid: String)
}
