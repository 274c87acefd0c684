/*
 * Wraps a subclass's loadData in a Paging source that yields one page with no neighbouring keys,
 * so loading stops after it.
 */
package com.soltetec.diskpanda.core.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class NoMoreBasePageSource<Value : Any> : PagingSource<Int, Value>() {
    /**
     * A null refresh key makes each refresh load from page 1 again.
     */
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        return try {
            val currentPage = params.key ?: 1
            val pageSize = params.loadSize
            val list = loadData(currentPage, pageSize)
            // 不提供前后页 key，只加载一页
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            // Exceptions thrown by loadData are returned as an error state instead of propagating.
            LoadResult.Error(e)
        }
    }

    /**
     * 分页加载的方法，子类需要重写这个方法
     *
     * @param page Int
     * @param pageSize Int
     * @return List<Value>
     */
    abstract suspend fun loadData(page: Int, pageSize: Int): List<Value>
}
