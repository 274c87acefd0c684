/*
 * Serves pages of recent files by passing the page and page size straight to the remote data
 * source, with no caching or post-processing.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.soltetec.diskpanda.compose.data.source.network.file.RecentFileListRemoteDataSource
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultOfflineFirstRecentFileListRepository @Inject constructor(
    private val recentFileListRemoteDataSource: RecentFileListRemoteDataSource
) : OfflineFirstRecentFileListRepository {
    override suspend fun loadFileList(
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> {
        // The remote result is returned unchanged, so an empty page reaches the caller as an empty
        // list.
        return recentFileListRemoteDataSource.loadRecentFileList(page, pageSize)
    }
}
