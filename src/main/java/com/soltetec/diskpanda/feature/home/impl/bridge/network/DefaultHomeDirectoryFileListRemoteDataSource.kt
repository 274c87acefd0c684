package com.soltetec.diskpanda.feature.home.impl.bridge.network

import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFileListRemoteDataSource
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirFileListNetworkDataSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModels
import javax.inject.Inject

class DefaultHomeDirectoryFileListRemoteDataSource @Inject constructor(
    private val homeDirFileListNetworkDataSource: HomeDirFileListNetworkDataSource,
) : HomeDirectoryFileListRemoteDataSource {
    // Any failure, including a network error, propagates, so callers can tell a failed load from a
    // folder with no files.
    override suspend fun loadHomeDirectoryFiles(fid: String, page: Int, pageSize: Int): List<FilePreviewModel> =
        homeDirFileListNetworkDataSource.fetchFileListPage(
            fid = fid,
            page = page,
            pageLimit = pageSize,
        ).toFilePreviewModels()
}
