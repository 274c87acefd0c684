package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow

/**
 * 播放列表，数据仓库
 */
interface PlayListRepository {

    /**
     * 获取播放列表（PagingData）。
     */
    fun getPlayListPager(
        filter: String,
        page: Int,
        pageSize: Int,
    ): Flow<PagingData<FilePreviewModel>>
}
