/*
 * Injectable singleton PlayListRepository whose pager uses the default paging config built with 10
 * and an EmptyPageSource. Each call creates a new Pager and returns its flow.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import androidx.paging.Pager
import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.EmptyPageSource
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class DefaultPlayListRepository @Inject constructor() : PlayListRepository {
    /**
     * 获取播放列表
     */
    override fun getPlayListPager(
        filter: String,
        page: Int,
        pageSize: Int
    ): Flow<PagingData<FilePreviewModel>> {
        // Paging calls this factory whenever it needs a new source, such as after invalidation, so
        // each generation gets a fresh EmptyPageSource.
        return Pager(
            config = getDefaultPagingConfig(10)
        ) {
            // 通用 Paging PageSource
            EmptyPageSource<Int, FilePreviewModel>()
        }.flow
    }
}
