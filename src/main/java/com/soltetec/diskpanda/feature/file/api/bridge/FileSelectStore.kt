/*
 * Declares the file picker's store, which pages folder contents, delivers chosen FileItemDto items
 * for a request, runs the action button, filters entries and resolves paths. Calls carrying a
 * requestId refer to one picker session.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

/**
 * 文件选择器的平台能力接口。
 */
interface FileSelectStore {
    /**
     * Takes the query as separate arguments, including the sort order, instead of one
     * FileSelectQuery object.
     */
    fun filePager(
        parentId: String,
        shareFid: String,
        fromUid: String,
        searchMusic: Boolean,
        order: String
    ): Flow<*>

    fun deliverSelection(
        requestId: String,
        files: List<FileItemDto>,
        parentId: String,
        shareFid: String,
        fromUid: String,
        searchMusic: Boolean
    )

    fun performActionClick(requestId: String)

    fun isFilterAllowed(
        requestId: String,
        item: FileItemDto,
        shareFid: String,
        fromUid: String,
        parentIsShared: Int
    ): Boolean

    fun defaultOrder(): String

    suspend fun resolvePathFromFid(fid: String): FileSelectPathResolutionDto
}
