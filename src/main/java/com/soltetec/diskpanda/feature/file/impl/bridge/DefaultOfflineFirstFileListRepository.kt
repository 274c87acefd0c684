/*
 * Loads a page of a folder's files from the remote data source and, through loadFileList, enriches
 * that page before returning it. loadRawFileList forwards all seven parameters unchanged.
 * loadFileList calls it, then passes the same list through download-status merging and then
 * preview formatting, in that order.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.OfflineFirstFileListRepository
import com.soltetec.diskpanda.core.data.filelist.source.FileListRemoteDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusMergePort
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class DefaultOfflineFirstFileListRepository @Inject constructor(
    private val fileListRemoteDataSource: FileListRemoteDataSource,
    private val filePreviewFormatPort: FilePreviewFormatPort,
    private val fileDownloadStatusMergePort: FileDownloadStatusMergePort,
) : OfflineFirstFileListRepository {
    /**
     * Skips both enrichment steps; the result is exactly what the remote source returns.
     */
    override suspend fun loadRawFileList(
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> =
        fileListRemoteDataSource.loadFileList(
            order = order,
            parentId = parentId,
            fid = fid,
            fromUid = fromUid,
            dirOnly = dirOnly,
            page = page,
            pageSize = pageSize,
        )

    override suspend fun loadFileList(
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> {
        val rawFileList =
            loadRawFileList(
                order = order,
                parentId = parentId,
                fid = fid,
                fromUid = fromUid,
                dirOnly = dirOnly,
                page = page,
                pageSize = pageSize,
            )
        // Both port calls receive the list object that is finally returned, and their results are
        // not kept. They take effect only by changing that list or its elements.
        fileDownloadStatusMergePort.mergeDownloadStatus(rawFileList)
        filePreviewFormatPort.format(rawFileList)
        return rawFileList
    }
}
