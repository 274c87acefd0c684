/*
 * Supplies a paged file flow for one folder fid, with the caller choosing the page size.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import androidx.paging.PagingData

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

import kotlinx.coroutines.flow.Flow

interface HomeFileListPagingPort {
    fun getHomeFileListPager(fid: String, pageSize: Int): Flow<PagingData<FileItemDto>>
}
