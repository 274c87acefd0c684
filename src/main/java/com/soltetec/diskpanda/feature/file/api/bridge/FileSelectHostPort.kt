/*
 * Host contract behind a file-selection screen. It supplies a default sort order and a paged item
 * stream for a folder given by parent id, share fid, source uid, a music-search flag and an order.
 * Filtering, delivery of the chosen files with their location, and the action click are all keyed
 * by a requestId. A suspend call resolves a path from a fid.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

interface FileSelectHostPort {
    fun defaultOrder(): String

    fun filePager(
        parentId: String,
        shareFid: String,
        fromUid: String,
        searchMusic: Boolean,
        order: String,
    ): Flow<PagingData<FileItemDto>>

    fun isFilterAllowed(
        requestId: String,
        item: FileItemDto,
        shareFid: String,
        fromUid: String,
        parentIsShared: Int,
    ): Boolean

    fun deliverSelection(
        requestId: String,
        files: List<FileItemDto>,
        parentId: String,
        shareFid: String,
        fromUid: String,
        searchMusic: Boolean,
    )

    fun performActionClick(requestId: String)

    suspend fun resolvePathFromFid(fid: String): FileSelectPathResolutionDto
}
