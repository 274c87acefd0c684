/*
 * Typed contract for file data used by the file feature: lookups, deletion, filter and
 * preview-mode changes are suspend calls, while transfer status, filters, paged folder items,
 * preview mode and upload counts arrive as flows.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.feature.file.api.model.FileFilterDto
import com.soltetec.diskpanda.feature.file.api.model.FileFilterItemDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

interface FilesStore {
    /**
     * The result is nullable, so callers must handle a missing file; fromUid and shareFid have
     * defaults, so a plain fid lookup needs one argument.
     */
    suspend fun getFileAndParentInfo(fid: String, fromUid: String = "", shareFid: String = ""): FileAndParentInfoBridgeDto?

    suspend fun getFileInfo(fid: String): FileAndParentInfoBridgeDto?

    suspend fun deleteFile(fids: List<String>, shareFid: String, fromUid: String)

    fun getTransferStatus(): Flow<Boolean>

    fun getFiltersStream(): Flow<List<FileFilterDto>>

    /**
     * pageSize controls the paging page size; the flow emits PagingData of FileItemDto for the UI
     * to collect.
     */
    fun getFileListPagingDataStream(
        sort: String,
        parentId: String,
        shareFid: String,
        fromUid: String,
        pageSize: Int
    ): Flow<androidx.paging.PagingData<FileItemDto>>

    fun getFilterStream(parentId: String): Flow<FileFilterItemDto>

    suspend fun switchPreviewMode(parentId: String)

    suspend fun updateFilter(parentId: String, filterName: Int)

    suspend fun getParentFileList(parentId: String): List<FileItemDto>

    fun getPreviewModeStream(sort: String, shareFid: String, parentId: String, fromUid: String): Flow<String>

    fun getUploadingCountByParentIdStream(parentId: String): Flow<Int>
}
