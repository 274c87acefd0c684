/*
 * Serves the core HomeFileListPagerSource contract from the feature's paging port. It passes fid
 * and pageSize through unchanged and converts each FileItemDto item to the legacy
 * FilePreviewModel.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.filelist.HomeFileListPagerSource
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListPagingPort
import com.soltetec.diskpanda.model.FilePreviewModel
import androidx.paging.map
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class HomeFileListPagerSourceImpl @Inject constructor(
    private val homeFileListPagingPort: HomeFileListPagingPort,
) : HomeFileListPagerSource {
    override fun getHomeFileListPager(
        fid: String,
        pageSize: Int,
    ): Flow<PagingData<FilePreviewModel>> {
        // The conversion runs inside each emitted PagingData as items load, so no page is fetched
        // or copied here.
        return homeFileListPagingPort.getHomeFileListPager(fid = fid, pageSize = pageSize)
            .map { pagingData -> pagingData.map(FileItemDtoLegacyMapper::toFilePreviewModel) }
    }
}
