/*
 * Implements the files store by forwarding every call to FilesHostPort. Stream results from the
 * host are cast to the typed Flow that the store promises. These casts are unchecked, so a wrong
 * element type fails only when a collector uses an emitted value, not at the cast. Suspend methods
 * wait on the host and return whatever it yields, and any exception it throws reaches the caller.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.file.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.file.api.bridge.FilesHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FilesStore
import com.soltetec.diskpanda.feature.file.api.model.FileFilterDto
import com.soltetec.diskpanda.feature.file.api.model.FileFilterItemDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The suppression covers the generic Flow casts below. Because of type erasure, the runtime cannot
 * verify their element types.
 */
@Suppress("UNCHECKED_CAST")
class FilesStoreImpl @Inject constructor(
    private val filesHostPort: FilesHostPort,
) : FilesStore {

    override fun getPreviewModeStream(
        sort: String,
        shareFid: String,
        parentId: String,
        fromUid: String,
    ): Flow<String> =
        filesHostPort.getPreviewModeStream(sort, shareFid, parentId, fromUid) as Flow<String>

    override fun getFiltersStream(): Flow<List<FileFilterDto>> =
        filesHostPort.getFiltersStream() as Flow<List<FileFilterDto>>

    override fun getUploadingCountByParentIdStream(parentId: String): Flow<Int> =
        filesHostPort.getUploadingCountByParentIdStream(parentId) as Flow<Int>

    override suspend fun getFileInfo(fid: String): FileAndParentInfoBridgeDto =
        filesHostPort.getFileInfo(fid)

    override suspend fun getFileAndParentInfo(
        fid: String,
        fromUid: String,
        shareFid: String,
    ): FileAndParentInfoBridgeDto =
        filesHostPort.getFileAndParentInfo(fid, fromUid, shareFid)

    override suspend fun switchPreviewMode(parentId: String) {
        filesHostPort.switchPreviewMode(parentId)
    }

    /**
     * Arguments are passed through unchanged; how blank ids or context are handled is up
     * to the host.
     */
    override suspend fun deleteFile(
        fids: List<String>,
        shareFid: String,
        fromUid: String,
    ) {
        filesHostPort.deleteFile(fids, shareFid, fromUid)
    }

    /**
     * Each emission here is a single FileFilterItemDto for one parent id, while getFiltersStream
     * emits whole lists of FileFilterDto.
     */
    override fun getFilterStream(parentId: String): Flow<FileFilterItemDto> =
        filesHostPort.getFilterStream(parentId) as Flow<FileFilterItemDto>

    /**
     * pageSize goes to the host untouched. The emitted PagingData is treated as holding
     * FileItemDto only because of the cast.
     */
    override fun getFileListPagingDataStream(
        sort: String,
        parentId: String,
        shareFid: String,
        fromUid: String,
        pageSize: Int,
    ): Flow<PagingData<FileItemDto>> =
        filesHostPort.getFileListPagingDataStream(sort, parentId, shareFid, fromUid, pageSize) as Flow<PagingData<FileItemDto>>

    override suspend fun updateFilter(parentId: String, filterName: Int) {
        filesHostPort.updateFilter(parentId, filterName)
    }

    /**
     * Unlike the paging stream, this returns the parent's full list in one suspended call.
     */
    override suspend fun getParentFileList(parentId: String): List<FileItemDto> =
        filesHostPort.getParentFileList(parentId)

    override fun getTransferStatus(): Flow<Boolean> =
        filesHostPort.getTransferStatus() as Flow<Boolean>
}
