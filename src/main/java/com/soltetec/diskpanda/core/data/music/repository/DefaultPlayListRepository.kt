/*
 * Supplies the play list as a paging flow that always stays empty. The Pager takes its sizes from
 * the caller, but its source yields one page with no items and no keys.
 */
package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * 播放列表数据仓库
 */
class DefaultPlayListRepository @Inject constructor() : PlayListRepository {

    /**
     * pageSize is clamped to at least 1 before it feeds all three settings. For example, 0 or -5
     * gives pageSize 1, prefetchDistance 0 and initialLoadSize 1, while 20 gives 20, 10 and 20.
     */
    override fun getPlayListPager(
        filter: String,
        page: Int,
        pageSize: Int,
    ): Flow<PagingData<FilePreviewModel>> {
        // 空状态由空分页数据源承载。
        return Pager(
            config = PagingConfig(
                pageSize = pageSize.coerceAtLeast(1),
                prefetchDistance = pageSize.coerceAtLeast(1) / 2,
                initialLoadSize = pageSize.coerceAtLeast(1)
            ),
            pagingSourceFactory = { EmptyPlayListPagingSource() }
        ).flow
    }

    // 空分页数据源。
    class EmptyPlayListPagingSource : PagingSource<Int, FilePreviewModel>() {
        /**
         * Every load returns one empty page, whatever its key. Null prevKey and nextKey tell
         * Paging there is nothing in either direction, so no further loads follow.
         */
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FilePreviewModel> {
            return LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )
        }

        /**
         * Null makes a refresh start from the initial key. That changes nothing here, because
         * every page is empty.
         */
        override fun getRefreshKey(state: PagingState<Int, FilePreviewModel>): Int? = null
    }
}
