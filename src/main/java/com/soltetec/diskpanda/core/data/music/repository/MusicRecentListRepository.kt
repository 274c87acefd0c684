package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import kotlinx.coroutines.flow.Flow

/**
 * 音乐模块，最近列表（最新数据），数据仓库
 */
interface MusicRecentListRepository {

    /**
     * 返回最近音乐分页流。
     *
     * @param type 最近列表分页类型。
     * @return 最近音乐分页流。
     */
    fun getRecentMusicPager(type: String): Flow<PagingData<FilePreviewPageItem>>
}
