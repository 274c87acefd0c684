/*
 * Adapts the shared home file list pager for the photo feature: every paged item is converted with
 * FileItemDtoLegacyMapper.toFilePreviewModel.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map

import com.soltetec.diskpanda.core.data.photo.PhotoHomeFileListPagerSource
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListPagingPort
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class PhotoHomeFileListPagerSourceImpl @Inject constructor(
    private val homeFileListPagingPort: HomeFileListPagingPort
) : PhotoHomeFileListPagerSource {

    override fun getHomeFileListPager(fid: String, pageSize: Int): Flow<PagingData<Any>> {
        return homeFileListPagingPort.getHomeFileListPager(fid = fid, pageSize = pageSize)
            .map { pagingData -> pagingData.map<_, Any>(FileItemDtoLegacyMapper::toFilePreviewModel) }
    }
}
