/*
 * Declares the file operations the host supplies: loading a file with its parent, deleting files,
 * paging a folder's items, and streams for transfer status, filters, preview mode and upload
 * counts. Unlike FilesStore, the flows here are Flow<*> and the info lookups return a non-null
 * result, so element types are not checked by the compiler at this boundary.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

/**
 * 文件相关的宿主能力契约，方法签名与 [FilesStore] 一致。
 */
interface FilesHostPort {

    suspend fun getFileAndParentInfo(fid: String, fromUid: String = "", shareFid: String = ""): FileAndParentInfoBridgeDto

    suspend fun getFileInfo(fid: String): FileAndParentInfoBridgeDto

    suspend fun deleteFile(fids: List<String>, shareFid: String, fromUid: String)

    fun getTransferStatus(): Flow<*>

    fun getFiltersStream(): Flow<*>

    fun getFileListPagingDataStream(
        sort: String,
        parentId: String,
        shareFid: String,
        fromUid: String,
        pageSize: Int
    ): Flow<*>

    fun getFilterStream(parentId: String): Flow<*>

    suspend fun switchPreviewMode(parentId: String)

    suspend fun updateFilter(parentId: String, filterName: Int)

    suspend fun getParentFileList(parentId: String): List<FileItemDto>

    fun getPreviewModeStream(sort: String, shareFid: String, parentId: String, fromUid: String): Flow<*>

    fun getUploadingCountByParentIdStream(parentId: String): Flow<*>
}
