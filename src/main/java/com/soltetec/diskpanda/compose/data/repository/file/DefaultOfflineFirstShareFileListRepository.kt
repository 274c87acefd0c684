/*
 * Exposes two share listings, a general one and a "My" variant, each in two shapes: a bare list or
 * a PageData wrapper. Every method forwards page and pageSize to the remote data source method
 * with the matching name and returns its result untouched, so paging rules and failures come from
 * the data source.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.soltetec.diskpanda.compose.data.source.network.file.ShareFileListRemoteDataSource
import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultOfflineFirstShareFileListRepository @Inject constructor(
    private val shareFileListRemoteDataSource: ShareFileListRemoteDataSource
) : OfflineFirstShareFileListRepository {
    override suspend fun loadFileList(page: Int, pageSize: Int): List<FilePreviewModel> {
        return shareFileListRemoteDataSource.loadShareFileList(page, pageSize)
    }

    /**
     * Here the list call and the PageData call are separate remote requests. A caller that needs
     * both the items and the paging metadata should make only this call.
     */
    override suspend fun loadFileListPageData(
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        return shareFileListRemoteDataSource.loadShareFileListPageData(page, pageSize)
    }

    override suspend fun loadMyShareFileList(page: Int, pageSize: Int): List<FilePreviewModel> {
        return shareFileListRemoteDataSource.loadMyShareFileList(page, pageSize)
    }

    override suspend fun loadMyShareFileListPageData(
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        return shareFileListRemoteDataSource.loadMyShareFileListPageData(page, pageSize)
    }
}
