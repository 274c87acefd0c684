/*
 * Provides starred files in pages. The PageData call is the only remote path, and the list call is
 * built on top of it.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.soltetec.diskpanda.compose.data.source.network.file.StarredFileListRemoteDataSource
import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultOfflineFirstStarredFileListRepository @Inject constructor(
    private val starredFileListRemoteDataSource: StarredFileListRemoteDataSource
) : OfflineFirstStarredFileListRepository {

    override suspend fun loadFileList(
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> {
        // Keeps only the list field of the PageData and drops whatever paging metadata it carries,
        // so each call still costs one remote request.
        return loadFileListPageData(page, pageSize).list
    }

    override suspend fun loadFileListPageData(
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        return starredFileListRemoteDataSource.loadStarredFileListPageData(page, pageSize)
    }
}
