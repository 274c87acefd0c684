/*
 * Album list contract: an album paging stream sorted by an order string, a refresh-state stream of
 * strings, and a suspending refresh.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * 相册列表：分页数据流 + 刷新状态 + 手动刷新入口。
 */
interface AlbumListStore {

    fun getAlbumListPagingDataStream(order: String = DEFAULT_ORDER): Flow<PagingData<AlbumListDto>>

    fun getRefreshState(): Flow<String>

    suspend fun refresh()

    companion object {
        // Used as the order whenever callers omit it.
        const val DEFAULT_ORDER: String = "add_time_desc"
    }
}
