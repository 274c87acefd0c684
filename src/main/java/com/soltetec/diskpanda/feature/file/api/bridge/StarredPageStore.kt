/*
 * Declares the starred list's data half: a paged flow of starred rows for a given fid.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

/**
 * 收藏列表的数据能力（分页/收藏文件列表）。
 */
interface StarredPageStore {
    fun getStarredPager(fid: String): Flow<PagingData<StarredFileItemDto>>
}
