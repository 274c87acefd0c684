package com.soltetec.diskpanda.feature.file.impl.bridge.network

import com.soltetec.diskpanda.core.data.filelist.source.RecentFileListRemoteDataSource
import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModels
import javax.inject.Inject

class DefaultRecentFileListRemoteDataSource @Inject constructor(
    private val fileOperationsNetworkDataSource: FileOperationsNetworkDataSource,
) : RecentFileListRemoteDataSource {

    /**
     * Any exception from the request or the mapping, including cancellation, is passed on to the
     * caller, so a failed load can be told apart from an empty page.
     */
    override suspend fun loadRecentFileList(page: Int, pageSize: Int): List<FilePreviewModel> {
        return try {
            fileOperationsNetworkDataSource.fetchRecentFiles(page, pageSize).file_list.toFilePreviewModels()
        } catch (e: Exception) {
            throw e
        }
    }
}
