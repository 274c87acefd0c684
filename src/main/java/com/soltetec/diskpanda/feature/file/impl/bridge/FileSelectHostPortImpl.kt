/*
 * Adapts the host-facing port, which works with FileItemDto, onto FileSelectPlatformPort, which
 * works with the legacy FilePreviewModel. Calls that carry files convert them with
 * FileItemDtoLegacyMapper: toFilePreviewModel on the way in and toFileItemDto for paged results on
 * the way out. Calls with no file data pass through unchanged. The class keeps no state of its
 * own, so each result depends only on the platform port it wraps.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectPathResolutionDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectPlatformPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.model.FileSelectQuery
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class FileSelectHostPortImpl @Inject constructor(
    private val fileSelectPlatformPort: FileSelectPlatformPort,
) : FileSelectHostPort {
    override fun defaultOrder(): String {
        return fileSelectPlatformPort.defaultOrder()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun deliverSelection(
        requestId: String,
        files: List<FileItemDto>,
        parentId: String,
        shareFid: String,
        fromUid: String,
        searchMusic: Boolean,
    ) {
        // Each DTO is mapped to a FilePreviewModel in list order, and the platform side receives
        // that mapped list. The remaining identifiers and the searchMusic flag pass through as
        // given.
        fileSelectPlatformPort.deliverSelection(
            requestId = requestId,
            files = files.map(FileItemDtoLegacyMapper::toFilePreviewModel),
            parentId = parentId,
            shareFid = shareFid,
            fromUid = fromUid,
            searchMusic = searchMusic,
        )
    }

    override fun filePager(
        parentId: String,
        shareFid: String,
        fromUid: String,
        searchMusic: Boolean,
        order: String,
    ): Flow<PagingData<FileItemDto>> {
        // The five separate arguments are bundled into one FileSelectQuery. Each emitted
        // PagingData is then cast to PagingData<FilePreviewModel> so the legacy mapper can apply.
        // PagingData.map converts items to FileItemDto as pages are loaded rather than converting
        // the whole result at once.
        return fileSelectPlatformPort.filePager(
            query = FileSelectQuery(
                parentId = parentId,
                shareFid = shareFid,
                fromUid = fromUid,
                searchMusic = searchMusic,
                order = order,
            ),
        )
            .map { pagingData ->
                @Suppress("UNCHECKED_CAST")
                (pagingData as PagingData<FilePreviewModel>).map(FileItemDtoLegacyMapper::toFileItemDto)
            }
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun isFilterAllowed(
        requestId: String,
        item: FileItemDto,
        shareFid: String,
        fromUid: String,
        parentIsShared: Int,
    ): Boolean {
        // The item is converted to a FilePreviewModel before the check. The platform port's
        // Boolean is returned unchanged, so any defaulting for a missing listener happens on that
        // side.
        return fileSelectPlatformPort.isFilterAllowed(
            requestId = requestId,
            item = FileItemDtoLegacyMapper.toFilePreviewModel(item),
            shareFid = shareFid,
            fromUid = fromUid,
            parentIsShared = parentIsShared,
        )
    }

    override fun performActionClick(requestId: String) {
        fileSelectPlatformPort.performActionClick(requestId)
    }

    override suspend fun resolvePathFromFid(fid: String): FileSelectPathResolutionDto {
        return fileSelectPlatformPort.resolvePathFromFid(fid)
    }
}
