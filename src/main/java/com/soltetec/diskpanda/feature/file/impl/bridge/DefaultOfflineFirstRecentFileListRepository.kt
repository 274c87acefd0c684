/*
 * Serves the recent-files list by handing page and pageSize straight to the remote recent-file
 * source. No local copy, download-status merge or formatting is applied here.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.OfflineFirstRecentFileListRepository
import com.soltetec.diskpanda.core.data.filelist.source.RecentFileListRemoteDataSource
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class DefaultOfflineFirstRecentFileListRepository @Inject constructor(
    private val recentFileListRemoteDataSource: RecentFileListRemoteDataSource,
) : OfflineFirstRecentFileListRepository {
    override suspend fun loadFileList(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> =
        recentFileListRemoteDataSource.loadRecentFileList(
            page = page,
            pageSize = pageSize,
        )
}
