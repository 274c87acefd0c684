/*
 * Builds the data for a folder-picker screen: a paged stream of file previews for a query, and the
 * location stack plus breadcrumb names leading to a folder. Paging goes through a Pager whose
 * factory builds a FileSelectListPagingSource from the injected network data source and preview
 * formatter. Both path resolvers read the parent chain from the common data source and seed one
 * root location and one first breadcrumb. They then append one location and one name per entry, so
 * stack and breadcrumbNames always end up the same length.
 */
package com.soltetec.diskpanda.feature.file.impl.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.data.repository.file.FileSortGlobalOrderPreference
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.network.file.datasource.FileListNetworkDataSource
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectLocationDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectPathResolutionDto
import com.soltetec.diskpanda.feature.file.api.model.FileSelectQuery
import com.soltetec.diskpanda.feature.file.impl.bridge.paging.FileSelectListPagingSource
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FileSelectRepository @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val fileListNetworkDataSource: FileListNetworkDataSource,
    private val fileSortGlobalOrderPreference: FileSortGlobalOrderPreference,
    private val filePreviewFormatPort: FilePreviewFormatPort,
) {
    fun defaultOrder(): String = fileSortGlobalOrderPreference.globalSortOrder

    fun filePager(query: FileSelectQuery): Flow<PagingData<FilePreviewModel>> {
        val pagingConfig = getDefaultPagingConfig(
            pageSize = 40,
        )
        // Pager calls this factory for each new paging generation, such as after invalidation, so
        // every load cycle gets a fresh source; page keys start at 1 and pages hold 40 items.
        val pagingSource = { filePagingSourceFactory(query, this) }
        return Pager(
            config = pagingConfig,
            initialKey = 1,
            pagingSourceFactory = pagingSource,
        ).flow
    }

    suspend fun resolveLastSaveFolderPath(targetFid: String): FileSelectPathResolutionDto {
        val files = fileCommonDataSource.getParentFileList(targetFid).asReversed()
        val locations = mutableListOf<FileSelectLocationDto>()
        val names = mutableListOf("FEB:")
        
        // 默认添加根目录路径
        locations.add(FileSelectLocationDto("0", "", "", 0))

        files.forEach { item ->
            names.add(item.file_name ?: "")
            // An entry counts as shared when fid_org is neither "0", null nor blank; fid_org "0"
            // gives empty shareFid and fromUid, while any other non-blank value derives both from
            // that entry alone via getRealFid and getRealUid.
            val isShare =
                item.fid_org != "0" && !item.fid_org.isNullOrBlank()
            locations.add(
                FileSelectLocationDto(
                    parentId = item.fid ?: "",
                    shareFid = if (isShare) getRealFid(item.fid, item.fid_org) else "",
                    fromUid = if (isShare) getRealUid(item.uid, item.from_uid) else "",
                    parentIsShared = item.is_shared,
                )
            )
        }

        return FileSelectPathResolutionDto(stack = locations, breadcrumbNames = names)
    }

    suspend fun resolvePathFromFid(fid: String): FileSelectPathResolutionDto {
        // Unlike the last-save resolver, this drops the first entry returned before reversing; an
        // empty list skips the removal and yields only the root location.
        val files = fileCommonDataSource.getParentFileList(fid).toMutableList()
        if (files.isNotEmpty()) {
            files.removeAt(0)
        }
        
        files.reverse()

        val locations = mutableListOf<FileSelectLocationDto>()
        val names = mutableListOf("FEB:")

        // 默认添加根目录
        locations.add(FileSelectLocationDto("0", "", "", 0))
        
        // Share ids carry forward: a shared entry's fid_org and from_uid apply to it and to every
        // later entry until another shared entry replaces them, and entries before the first
        // shared one get empty strings.
        var tempOrgId: String? = ""
        var tempUid: String? = ""
        
        for (item in files) {
             // 如果当前项是共享项，则从此项提取 fid_org 和 from_uid 存下，后续项沿用
             if ((item.fid_org != "0" && !item.fid_org.isNullOrBlank()) || item.is_shared == 1) {
                 tempOrgId = item.fid_org ?: ""
                 tempUid = item.from_uid ?: ""
             }
             
             locations.add(
                 FileSelectLocationDto(
                     parentId = item.fid ?: "",
                     shareFid = tempOrgId ?: "",
                     fromUid = tempUid ?: "",
                     parentIsShared = item.is_shared
                 )
             )
             
             names.add(item.file_name ?: "")
        }

        return FileSelectPathResolutionDto(stack = locations, breadcrumbNames = names)
    }

    /**
     * Takes the repository explicitly to read its private data sources; the IO dispatcher is fixed
     * here.
     */
    private fun filePagingSourceFactory(
        query: FileSelectQuery,
        repository: FileSelectRepository,
    ) = FileSelectListPagingSource(
        query = query,
        ioDispatcher = Dispatchers.IO,
        fileListNetworkDataSource = repository.fileListNetworkDataSource,
        filePreviewFormatPort = repository.filePreviewFormatPort,
    )
}
