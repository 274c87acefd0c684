/*
 * Exposes the home file list as a paged Flow for a given fid and page size.
 */
package com.soltetec.diskpanda.core.data.photo

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * 首页文件列表加载
 * 负责首页文件列表分页加载
 */
interface PhotoHomeFileListPagerSource {

    fun getHomeFileListPager(fid: String, pageSize: Int): Flow<PagingData<Any>>
}
