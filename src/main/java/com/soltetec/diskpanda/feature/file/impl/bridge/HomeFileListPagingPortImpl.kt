/*
 * Builds the home file list pager from the repository and converts each repository item to
 * FileItemDto with FileItemDtoLegacyMapper.toFileItemDto.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListPagingPort
import com.soltetec.diskpanda.feature.home.api.bridge.toHomeDirectoryType
import com.soltetec.diskpanda.feature.home.api.repository.HomeFileListRepository
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class HomeFileListPagingPortImpl @Inject constructor(
    private val homeFileListRepository: HomeFileListRepository,
) : HomeFileListPagingPort {
    override fun getHomeFileListPager(
        fid: String,
        pageSize: Int,
    ): Flow<PagingData<FileItemDto>> {
        // The one fid gives both the directory type, through toHomeDirectoryType, and the folder
        // id. The type therefore always follows from the fid, and callers cannot choose it
        // separately.
        return homeFileListRepository.getHomeFileListPager(
            type = fid.toHomeDirectoryType(),
            fid = fid,
            pageSize = pageSize,
        ).map { pagingData -> pagingData.map(FileItemDtoLegacyMapper::toFileItemDto) }
    }
}
