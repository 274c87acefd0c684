/*
 * Fetches one page of a folder's file listing from the remote data source, then runs
 * download-status merging and formatting on that list before returning it.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.soltetec.diskpanda.compose.data.source.network.file.FileListRemoteDataSource
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.compose.ui.util.mergeDownloadStatus
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultOfflineFirstFileListRepository @Inject constructor(
    private val fileListRemoteDataSource: FileListRemoteDataSource
) : OfflineFirstFileListRepository {

    override suspend fun loadFileList(
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> {
        // The !! throws NullPointerException when the remote source returns null, so callers get
        // either a list or an exception, never null.
        val fileList = fileListRemoteDataSource.loadFileList(
            order,
            parentId,
            fid,
            fromUid,
            dirOnly,
            page,
            pageSize,
        )!!
        // The return values of both helpers are ignored, so the list returned is the same instance
        // the data source produced.
        fileList.mergeDownloadStatus()
        fileList.formatData()
        return fileList
    }
}
