/*
 * Adapts the file-select store to FileSelectHostPort. Each method passes its arguments on
 * unchanged and returns the host's result, so paging, delivering chosen files, action clicks,
 * filter checks and path lookup all happen in the host. The class holds no state of its own.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectPathResolutionDto
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectStore
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FileSelectStoreImpl @Inject constructor(
    private val fileSelectHostPort: FileSelectHostPort,
) : FileSelectStore {

    override fun defaultOrder(): String = fileSelectHostPort.defaultOrder()

    /**
     * The element type of the pager is not fixed here. The Flow<*> from the host is returned as
     * is, so callers must know what it emits.
     */
    override fun filePager(
        parentId: String,
        shareFid: String,
        fromUid: String,
        searchMusic: Boolean,
        order: String,
    ): Flow<*> = fileSelectHostPort.filePager(parentId, shareFid, fromUid, searchMusic, order)

    override fun deliverSelection(
        requestId: String,
        files: List<FileItemDto>,
        parentId: String,
        shareFid: String,
        fromUid: String,
        searchMusic: Boolean,
    ) = fileSelectHostPort.deliverSelection(requestId, files, parentId, shareFid, fromUid, searchMusic)

    override fun performActionClick(requestId: String) = fileSelectHostPort.performActionClick(requestId)

    override fun isFilterAllowed(
        requestId: String,
        item: FileItemDto,
        shareFid: String,
        fromUid: String,
        parentIsShared: Int,
    ): Boolean = fileSelectHostPort.isFilterAllowed(requestId, item, shareFid, fromUid, parentIsShared)

    /**
     * Suspends until the host resolves the fid. Any exception the host throws reaches the caller.
     */
    override suspend fun resolvePathFromFid(fid: String): FileSelectPathResolutionDto =
        fileSelectHostPort.resolvePathFromFid(fid)
}
